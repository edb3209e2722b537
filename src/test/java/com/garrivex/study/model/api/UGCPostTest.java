package com.garrivex.study.model.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A post as the backend sends it, handed from list to detail screen in a parcel. */
@RunWith(RobolectricTestRunner.class)
public class UGCPostTest {

    static final String POST = "{\"pid\":\"7\",\"type\":\"all\",\"title\":\"t\",\"content\":\"<div><p>a</p></div>\","
            + "\"contentPlain\":\"a\",\"review\":\"r\",\"ct\":\"2026-01-02\",\"isread\":\"1\",\"issolution\":\"0\","
            + "\"reviews\":3,\"subreviewcount\":4,\"likes\":5,\"liked\":\"1\",\"favorited\":\"1\","
            + "\"imgs\":[{\"width\":640,\"height\":480,\"cover\":\"http://i/1.jpg\"}],"
            + "\"video\":{\"dur\":\"12\",\"url\":\"http://v/1.mp4\",\"cover\":\"http://v/1.jpg\",\"fileid\":\"f\",\"width\":720,\"height\":1280},"
            + "\"media\":{\"txt\":\"rich\"},\"grade\":{\"id\":\"1\",\"name\":\"G1\"},\"subject\":{\"id\":\"102\",\"name\":\"Math\"},"
            + "\"point\":{\"id\":\"9\",\"topic\":\"x\"},"
            + "\"user\":{\"uid\":\"42\",\"name\":\"Bob\",\"cover\":\"http://u/42.jpg\",\"gender\":\"1\",\"fanscount\":\"2\",\"isattention\":\"1\","
            + "\"tags\":[{\"name\":\"Math\"}]}}";

    @Test
    public void parcelCarriesEveryFieldOfThePostAndItsParts() {
        Gson gson = new Gson();
        UGCPost post = gson.fromJson(POST, UGCPost.class);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(post, 0);
        parcel.setDataPosition(0);
        UGCPost copy = parcel.readParcelable(UGCPost.class.getClassLoader());
        parcel.recycle();
        assertEquals(gson.toJson(post), gson.toJson(copy));
        assertTrue(copy.typeOfRichText());
    }

    @Test
    public void likeAndFavoriteMarksReadOnlyOneAndCountsStopAtZero() {
        UGCPost post = new Gson().fromJson("{\"liked\":\"true\",\"favorited\":\"yes\",\"likes\":0}", UGCPost.class);
        assertFalse(post.resolveIsLiked());
        assertFalse(post.resolveIsFavorited());
        post.applyLikeStateToLiked();
        post.applyLikesRaise();
        post.applyLikeStateToUnchecked();
        post.applyLikesReduce();
        post.applyLikesReduce();
        assertFalse(post.resolveIsLiked());
        assertEquals(0, post.getLikes());
        post.applyFavorited();
        post.applyCancelFavorited();
        assertFalse(post.resolveIsFavorited());
    }
}
