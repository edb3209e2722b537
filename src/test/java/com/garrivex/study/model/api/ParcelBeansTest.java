/*
 * Parses backend-shaped JSON into beans with Gson, sends each through a Parcel and checks that its
 * Gson output is unchanged, covering posts, rooms and seats. A second test checks the post bean's
 * like and favorite helpers: marks other than "1" read as not set, and the like count never drops
 * below zero.
 */
package com.garrivex.study.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Beans as the backend sends them, handed from a list to the next screen in a parcel. */
@RunWith(RobolectricTestRunner.class)
public class ParcelBeansTest {

    /**
     * A post with every field filled, nested objects and lists included, so any field the parcel
     * code drops shows up as a difference.
     */
    static final String POST = "{\"pid\":\"7\",\"type\":\"all\",\"title\":\"t\",\"content\":\"<div><p>a</p></div>\","
            + "\"contentPlain\":\"a\",\"review\":\"r\",\"ct\":\"2026-01-02\",\"isread\":\"1\",\"issolution\":\"0\","
            + "\"reviews\":3,\"subreviewcount\":4,\"likes\":5,\"liked\":\"1\",\"favorited\":\"1\","
            + "\"imgs\":[{\"width\":640,\"height\":480,\"cover\":\"http://i/1.jpg\"}],"
            + "\"video\":{\"dur\":\"12\",\"url\":\"http://v/1.mp4\",\"cover\":\"http://v/1.jpg\",\"fileid\":\"f\",\"width\":720,\"height\":1280},"
            + "\"media\":{\"txt\":\"rich\"},\"grade\":{\"id\":\"1\",\"name\":\"G1\"},\"subject\":{\"id\":\"102\",\"name\":\"Math\"},"
            + "\"point\":{\"id\":\"9\",\"topic\":\"x\"},"
            + "\"user\":{\"uid\":\"42\",\"name\":\"Bob\",\"cover\":\"http://u/42.jpg\",\"gender\":\"1\",\"fanscount\":\"2\",\"isattention\":\"1\","
            + "\"tags\":[{\"name\":\"Math\"}]},\"users\":[{\"uid\":\"43\"}],\"solution\":{\"pid\":\"8\",\"content\":\"s\"}}";
    /**
     * One user reused by the room and seat JSON.
     */
    static final String USER = "{\"uid\":\"43\",\"name\":\"Ann\",\"sign\":\"s\"}";
    static final String ROOM = "{\"id\":\"r1\",\"imid\":\"100\",\"model\":\"m\",\"nature\":\"2\",\"cover\":\"c\","
            + "\"needvideo\":\"1\",\"defaultmic\":\"0\",\"defaultvideo\":\"1\",\"notice\":\"n\",\"name\":\"Room\","
            + "\"slogan\":\"go\",\"supervisorid\":\"42\",\"ct\":\"2026\",\"favorited\":\"1\",\"seattotal\":8,"
            + "\"usedtotal\":3,\"resttotal\":5,\"limitnumber\":6,\"mtotal\":7,\"user\":" + USER + ","
            + "\"category\":{\"id\":\"102\",\"name\":\"Math\"},\"keys\":[\"k1\",\"k2\"]}";
    /**
     * The seat's numeric fields are JSON numbers rather than strings.
     */
    static final String ANCHOR = "{\"id\":\"a1\",\"roomid\":\"r1\",\"target\":\"t\",\"slogan\":\"s\","
            + "\"nStartTimeMillis\":1700000000000,\"seatid\":2,\"sort\":3,\"plantime\":45,\"resttime\":5,"
            + "\"defaultmic\":1,\"defaultvideo\":1,\"duration\":600,\"user\":" + USER + "}";

    /**
     * Compares Gson output rather than the beans, so no equals() is needed; only fields Gson
     * writes are checked.
     */
    private static <T extends Parcelable> void assertSurvivesParcel(String json, Class<T> type) {
        Gson gson = new Gson();
        T bean = gson.fromJson(json, type);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(bean, 0);
        // Rewinds to the start; without it the read would begin after the written data.
        parcel.setDataPosition(0);
        T copy = parcel.readParcelable(type.getClassLoader());
        // Returns the parcel to the pool once the copy is read.
        parcel.recycle();
        assertEquals(gson.toJson(bean), gson.toJson(copy));
    }

    @Test
    public void parcelCarriesEveryFieldOfPostsRoomsAndSeats() {
        assertSurvivesParcel(POST, UGCPost.class);
        assertSurvivesParcel(ROOM, StudyRoomBean.class);
        assertSurvivesParcel(ANCHOR, StudyRoomAnchorBean.class);
    }

    @Test
    public void likeAndFavoriteMarksReadOnlyOneAndCountsStopAtZero() {
        // "true" and "yes" are not "1", so both marks read as not set; likes start at 0.
        UGCPost post = new Gson().fromJson("{\"liked\":\"true\",\"favorited\":\"yes\",\"likes\":0}", UGCPost.class);
        assertFalse(post.resolveIsLiked());
        assertFalse(post.resolveIsFavorited());
        // Like and raise, then unlike and reduce twice: 0, 1, 0, and the second reduce stays at 0.
        post.applyLikeStateToLiked();
        post.applyLikesRaise();
        post.applyLikeStateToUnchecked();
        post.applyLikesReduce();
        post.applyLikesReduce();
        assertFalse(post.resolveIsLiked());
        assertEquals(0, post.getLikes());
        // Favoriting and then cancelling leaves the post not favorited.
        post.applyFavorited();
        post.applyCancelFavorited();
        assertFalse(post.resolveIsFavorited());
    }
}
