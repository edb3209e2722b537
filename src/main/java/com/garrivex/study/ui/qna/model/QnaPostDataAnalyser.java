/*
 * Converts a UGCPost between its structured fields (plain text, image list, video) and the
 * rich-content XML handled by MRichData.ListMappper, in both directions. buildRichDataXml packs
 * the text, then each image that has a cover, then the video into one ordered list and serializes
 * it. analyseQuestionContent runs the reverse on a post and its solution, writing the results back
 * into the same post objects.
 */
package com.garrivex.study.ui.qna.model;

import android.text.TextUtils;

import com.garrivex.study.model.api.UGCPost;

import dev.droidx.app.ui.widget.richeditor.MRichData;
import dev.droidx.kit.util.DakUtil;

import java.util.ArrayList;
import java.util.List;

public class QnaPostDataAnalyser {

    /**
     * Returns null rather than an empty document when the post is null or none of its parts
     * qualify. Text always comes first, then images in list order, then at most one video entry.
     */
    public String buildRichDataXml(UGCPost post) {
        List<MRichData> list = new ArrayList<>();
        if (post != null) {
            if (!TextUtils.isEmpty(post.getContentPlain())) {
                MRichData data = new MRichData();
                data.text = post.getContentPlain();
                list.add(data);
            }
            if (!post.getImgs().isEmpty()) {
                for (UGCPost.UGCImage bean : post.getImgs()) {
                    // Images without a cover URL are dropped and never reach the XML.
                    if (!TextUtils.isEmpty(bean.getCover())) {
                        MRichData data = new MRichData();
                        data.imageUrl = bean.getCover();
                        data.width = bean.getWidth();
                        data.height = bean.getHeight();
                        list.add(data);
                    }
                }
            }
            if (post.getVideo() != null) {
                // A video is written only when it has a URL, so a post whose video has only a
                // cover adds nothing.
                if (!TextUtils.isEmpty(post.getVideo().getUrl())) {
                    MRichData data = new MRichData();
                    data.videoUrl = post.getVideo().getUrl();
                    data.videoCoverUrl = post.getVideo().getCover();
                    // The stored duration is a string and is parsed to an integer, with 0 passed
                    // to DakUtil.parseInteger as the fallback.
                    data.duration = DakUtil.parseInteger(post.getVideo().getDur(), 0);
                    data.width = post.getVideo().getWidth();
                    data.height = post.getVideo().getHeight();
                    list.add(data);
                }
            }
        }
        return list.isEmpty() ? null : MRichData.ListMappper.toXml(list);
    }

    /**
     * Parses the question first, then its solution if there is one, so both posts have their plain
     * text and media fields filled.
     */
    public void analyseQuestionContent(UGCPost post) {
        if (post == null) {
            return;
        }

        analyseQuestionContentInside(post);

        //如果有解决方案，也一并解析
        if (post.getSolution() != null) {
            analyseQuestionContentInside(post.getSolution());
        }
    }

    /**
     * Posts that are not rich text just copy their raw content into contentPlain and keep their
     * existing media fields.
     */
    public void analyseQuestionContentInside(UGCPost post) {
        if (post == null) {
            return;
        }

        if (!post.typeOfRichText()) {
            post.setContentPlain(post.getContent());
            return;
        }

        List<MRichData> list = MRichData.ListMappper.fromXml(post.getContent());
        if (!list.isEmpty()) {
            // Clearing first makes the image list match the parsed content, so re-parsing the same
            // post does not duplicate images.
            post.getImgs().clear();
            // Only the first entry that is neither image nor video and has non-empty text becomes
            // contentPlain; later text entries are ignored.
            boolean plainTextParsed = false;
            for (MRichData bean : list) {
                if (bean.typeOfImage()) {
                    UGCPost.UGCImage image = new UGCPost.UGCImage();
                    image.setCover(bean.imageUrl);
                    image.setWidth(bean.width);
                    image.setHeight(bean.height);
                    post.getImgs().add(image);
                } else if (bean.typeOfVideo()) {
                    UGCPost.UGCVideo vd = new UGCPost.UGCVideo();
                    vd.setUrl(bean.videoUrl);
                    vd.setCover(bean.videoCoverUrl);
                    vd.setWidth(bean.width);
                    vd.setHeight(bean.height);
                    vd.setDur("" + bean.duration);
                    // Each video entry replaces the post's video, so when there are several the
                    // last one wins.
                    post.setVideo(vd);
                } else if (!plainTextParsed) {
                    String text = bean.text;
                    if (!TextUtils.isEmpty(text)) {
                        post.setContentPlain(text);
                        plainTextParsed = true;
                    }
                }
            }
        } else {
            // If the XML yields no entries, the raw content is used as plain text.
            post.setContentPlain(post.getContent());
        }
    }
}
