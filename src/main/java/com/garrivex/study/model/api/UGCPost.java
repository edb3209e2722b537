/*
 * Holds one user-generated post from an API and lets it pass between Android components inside a
 * Parcel. Its fields are text, counters, flag strings tested against "1", nested media objects,
 * category beans, the author's UserBean, and an optional nested UGCPost used as the solution. The
 * like, favorite and review helpers change the flag and counter fields in memory only.
 * writeToParcel and the Parcel constructor depend on one shared field order, and each nested class
 * follows the same write-then-read pattern.
 */
package com.garrivex.study.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class UGCPost implements Parcelable {

    /**
     * Android calls this creator to rebuild a post through the protected Parcel constructor;
     * newArray only allocates an array whose slots are all null.
     */
    public static final Creator<UGCPost> CREATOR = new Creator<UGCPost>() {
        @Override
        public UGCPost createFromParcel(Parcel parcel) {
            return new UGCPost(parcel);
        }

        @Override
        public UGCPost[] newArray(int size) {
            return new UGCPost[size];
        }
    };

    private String pid;

    /**
     * These constants are candidate values for type; this class tests only TYPE_ALL, inside
     * typeOfRichText.
     */
    public static final String TYPE_TXT = "txt"; // 纯图文帖子
    public static final String TYPE_VIDEO = "video"; // 视频帖子
    public static final String TYPE_IMG = "img"; // 图片帖子
    public static final String TYPE_ALL = "all"; // 图文帖子

    /**
     * img：图片帖子
     * video：视频帖子
     * txt：纯图文帖子
     * all:图文帖子
     */
    private String type;

    private String title; // 标题

    private String content; // 内容

    private String contentPlain; // 当 typeOfRichText == true 的时候拥有,否则使用 content 即可

    private String review; // 最后评论

    private String ct; // 创建时间

    private String isread; // 是否已读
    private String issolution; //是否已解决

    private int reviews; //评论数量

    private int subreviewcount; //楼中楼评论数量

    private int likes; // 点赞数量

    private String liked;

    private String favorited; // 收藏

    private List<UGCImage> imgs; // 图片列表

    private UGCVideo video; // 视频

    private UGCMedia media;

    private StudyCategoryBean grade; // 年级

    private StudyCategoryBean subject; // 科目

    private StudyCategoryBean point; // 知识点

    private UserBean user; // 用户信息卡

    /**
     * This list is separate from the single author held in user, and it is parceled with writeList
     * rather than as a typed list.
     */
    private List<UserBean> users;

    /**
     * The solution has the same type as the post, so parceling recurses into its writeToParcel; a
     * chain of solutions is written depth first and ends at the first null.
     */
    private UGCPost solution;//解决方案

    public UGCPost(){

    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Returns true only when type is exactly "all"; a null type gives false because equals is
     * called on the constant, not on the field.
     */
    public boolean typeOfRichText(){
        return TYPE_ALL.equals(this.type);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentPlain() {
        return contentPlain;
    }

    public void setContentPlain(String contentPlain) {
        this.contentPlain = contentPlain;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getCreateTime() {
        return ct;
    }

    public void setCreateTime(String ct) {
        this.ct = ct;
    }

    public String getIsread() {
        return isread;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public String getIssolution() {
        return issolution;
    }

    public void setIssolution(String issolution) {
        this.issolution = issolution;
    }

    public int getReviews() {
        return reviews;
    }

    public void setReviews(int reviews) {
        this.reviews = reviews;
    }

    public int getSubreviewcount() {
        return subreviewcount;
    }

    public void setSubreviewcount(int subreviewcount) {
        this.subreviewcount = subreviewcount;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * Comparing from the constant makes a null flag read as not liked, and any value other than
     * "1" also counts as not liked.
     */
    public boolean resolveIsLiked(){
        return "1".equals(liked);
    }

    /**
     * Changes only the flag string; the likes counter is separate and has to be adjusted with
     * applyLikesReduce to stay in step.
     */
    public void applyLikeStateToUnchecked(){
        this.liked = "0";
    }

    public void applyLikeStateToLiked(){
        this.liked = "1";
    }

    /**
     * Adds one, then floors the result at zero; the floor matters only for a count below -1, for
     * example -5 becomes 0 rather than -4.
     */
    public void applyLikesRaise(){
        this.likes = this.likes + 1;
        this.likes = Math.max(this.likes, 0);
    }

    /**
     * Subtracts one but never goes below zero, so reducing a count of 0 leaves 0 instead of -1.
     */
    public void applyLikesReduce(){
        this.likes = this.likes - 1;
        this.likes = Math.max(this.likes, 0);
    }

    /**
     * Uses the same increment-then-floor rule as applyLikesRaise; there is no matching decrement
     * for reviews in this class.
     */
    public void applyReviewsRaise(){
        this.reviews = this.reviews + 1;
        this.reviews = Math.max(this.reviews, 0);
    }

    public boolean resolveIsFavorited(){
        return "1".equals(favorited);
    }

    public void applyFavorited(){
        this.favorited = "1";
    }

    /**
     * Sets the flag to null rather than to a "0" string; resolveIsFavorited treats both as not
     * favorited, and the null is what writeToParcel later writes.
     */
    public void applyCancelFavorited(){
        this.favorited = null;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty ArrayList stored in the field,
     * so items added to the returned list stay on the post.
     */
    @NonNull
    public List<UGCImage> getImgs() {
        if(imgs == null){
            imgs = new ArrayList<>();
        }
        return imgs;
    }

    public void setImgs(List<UGCImage> imgs) {
        this.imgs = imgs;
    }

    public UGCVideo getVideo() {
        return video;
    }

    public void setVideo(UGCVideo video) {
        this.video = video;
    }

    public UGCMedia getMedia() {
        return media;
    }

    public void setMedia(UGCMedia media) {
        this.media = media;
    }

    public UserBean getUserInfo() {
        return user;
    }

    public void setUserInfo(UserBean user) {
        this.user = user;
    }

    public StudyCategoryBean getGrade() {
        return grade;
    }

    public void setGrade(StudyCategoryBean grade) {
        this.grade = grade;
    }

    public StudyCategoryBean getSubject() {
        return subject;
    }

    public void setSubject(StudyCategoryBean subject) {
        this.subject = subject;
    }

    public StudyCategoryBean getPoint() {
        return point;
    }

    public void setPoint(StudyCategoryBean point) {
        this.point = point;
    }

    /**
     * Uses the same lazy creation as getImgs, so adding to the returned list changes this post's
     * users.
     */
    @NonNull
    public List<UserBean> getUsers() {
        if(users == null){
            users = new ArrayList<>();
        }
        return users;
    }

    public void setUsers(List<UserBean> users) {
        this.users = users;
    }

    public UGCPost getSolution() {
        return solution;
    }

    public void setSolution(UGCPost solution) {
        this.solution = solution;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back one by one;
     * adding, removing or reordering a field here without the same change there shifts every later
     * read. type is written last.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pid);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.contentPlain);
        parcel.writeString(this.review);
        parcel.writeInt(this.reviews);
        parcel.writeInt(this.subreviewcount);
        parcel.writeInt(this.likes);
        parcel.writeString(this.liked);
        parcel.writeString(this.favorited);
        parcel.writeString(this.ct);
        parcel.writeString(this.isread);
        parcel.writeString(this.issolution);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // post that never called getImgs keeps a null field after the round trip.
        parcel.writeTypedList(this.imgs);
        parcel.writeParcelable(this.video, flags);
        parcel.writeParcelable(this.media, flags);
        parcel.writeParcelable(this.grade, flags);
        parcel.writeParcelable(this.subject, flags);
        parcel.writeParcelable(this.point, flags);
        parcel.writeParcelable(this.user, flags);
        // writeList stores each element with its class information, which is why the read side
        // passes UserBean's class loader to readArrayList.
        parcel.writeList(this.users);
        parcel.writeParcelable(this.solution, flags);
        parcel.writeString(this.type);
    }

    /**
     * Reads exactly in the order writeToParcel wrote; the strings and nested objects written as
     * null come back as null.
     */
    protected UGCPost(Parcel in) {
        this.pid = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.contentPlain = in.readString();
        this.review = in.readString();
        this.reviews = in.readInt();
        this.subreviewcount = in.readInt();
        this.likes = in.readInt();
        this.liked = in.readString();
        this.favorited = in.readString();
        this.ct = in.readString();
        this.isread = in.readString();
        this.issolution = in.readString();
        this.imgs = in.createTypedArrayList(UGCImage.CREATOR);
        this.video = in.readParcelable(UGCVideo.class.getClassLoader());
        this.media = in.readParcelable(UGCMedia.class.getClassLoader());
        this.grade = in.readParcelable(StudyCategoryBean.class.getClassLoader());
        this.subject = in.readParcelable(StudyCategoryBean.class.getClassLoader());
        this.point = in.readParcelable(StudyCategoryBean.class.getClassLoader());
        this.user = in.readParcelable(UserBean.class.getClassLoader());
        this.users = in.readArrayList(UserBean.class.getClassLoader());
        // Reads the nested solution with the same class loader, recursing into this constructor
        // for each level of the chain.
        this.solution = in.readParcelable(UGCPost.class.getClassLoader());
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds video metadata for a post. Setters return this so calls can be chained. getUrl and
     * getCover turn null into "", while getDur and getFileid may still return null.
     */
    public static class UGCVideo implements Parcelable{

        public static final Creator<UGCVideo> CREATOR = new Creator<UGCVideo>() {
            @Override
            public UGCVideo createFromParcel(Parcel parcel) {
                return new UGCVideo(parcel);
            }

            @Override
            public UGCVideo[] newArray(int size) {
                return new UGCVideo[size];
            }
        };

        private String dur; // 视频时长

        private String url; // 视频地址

        private String cover; // 封面

        private String fileid; // 视频id

        private int width; // 视频宽度

        private int height; // 视频高度

        public UGCVideo(){

        }

        public String getDur() {
            return dur;
        }

        public UGCVideo setDur(String dur) {
            this.dur = dur;
            return this;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public UGCVideo setUrl(String url) {
            this.url = url;
            return this;
        }

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public UGCVideo setCover(String cover) {
            this.cover = cover;
            return this;
        }

        public String getFileid() {
            return fileid;
        }

        public UGCVideo setFileid(String fileid) {
            this.fileid = fileid;
            return this;
        }

        public int getWidth() {
            return width;
        }

        public UGCVideo setWidth(int width) {
            this.width = width;
            return this;
        }

        public int getHeight() {
            return height;
        }

        public UGCVideo setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * The four strings are written before the two ints, and the protected constructor below
         * reads them in that same order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.dur);
            parcel.writeString(this.url);
            parcel.writeString(this.cover);
            parcel.writeString(this.fileid);
            parcel.writeInt(this.width);
            parcel.writeInt(this.height);
        }

        protected UGCVideo(Parcel in) {
            this.dur = in.readString();
            this.url = in.readString();
            this.cover = in.readString();
            this.fileid = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * Wraps a single rich-text string, which is also the only value it parcels.
     */
    public static class UGCMedia implements Parcelable{

        public static final Creator<UGCMedia> CREATOR = new Creator<UGCMedia>() {
            @Override
            public UGCMedia createFromParcel(Parcel parcel) {
                return new UGCMedia(parcel);
            }

            @Override
            public UGCMedia[] newArray(int size) {
                return new UGCMedia[size];
            }
        };

        private String txt; // 富文本内容

        public UGCMedia(){

        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.txt);
        }

        protected UGCMedia(Parcel in) {
            this.txt = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * One entry in the post's image list. The two ints are parceled before the cover string and
     * read back in that order, and getCover returns "" in place of null.
     */
    public static class UGCImage implements Parcelable {

        public static final Creator<UGCImage> CREATOR = new Creator<UGCImage>() {
            @Override
            public UGCImage createFromParcel(Parcel parcel) {
                return new UGCImage(parcel);
            }

            @Override
            public UGCImage[] newArray(int size) {
                return new UGCImage[size];
            }
        };

        private int width; // 图片宽度

        private int height; // 图片高度

        private String cover; // 图片链接

        public UGCImage(){

        }

        public int getWidth() {
            return width;
        }

        public UGCImage setWidth(int width) {
            this.width = width;
            return this;
        }

        public int getHeight() {
            return height;
        }

        public UGCImage setHeight(int height) {
            this.height = height;
            return this;
        }

        public String getCover() {
            return cover == null ? "" : cover;
        }

        public UGCImage setCover(String cover) {
            this.cover = cover;
            return this;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.width);
            parcel.writeInt(this.height);
            parcel.writeString(this.cover);
        }

        protected UGCImage(Parcel in) {
            this.width = in.readInt();
            this.height = in.readInt();
            this.cover = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
