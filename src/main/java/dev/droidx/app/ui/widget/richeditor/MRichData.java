/*
 * Holds one block of rich content (a text paragraph, an image or a video) and converts between
 * lists of such blocks and a small XML markup. A block's kind comes from which fields are set: a
 * non-empty videoUrl wins over imageUrl, and with neither set the block counts as text. toXml
 * writes each block as a p, img or video element. ListMappper joins blocks into one string and
 * parses such a string back into blocks with an XML pull parser.
 */
package dev.droidx.app.ui.widget.richeditor;

import android.text.TextUtils;
import android.util.Xml;

import androidx.annotation.NonNull;

import dev.droidx.kit.util.DakUtil;
import dev.droidx.kit.util.IOUtil;
import dev.droidx.kit.util.LogUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * 模拟的富文本数据
 */
public class MRichData {

    public String text;
    public String imageUrl;

    /**
     * width and height are written for both image and video blocks; duration is written only for
     * video.
     */
    public int width;
    public int height;
    public int duration;

    public String videoUrl;
    public String videoCoverUrl;


    /**
     * True whenever neither URL is set, even when text is also empty; toXml returns null for such
     * a block.
     */
    public boolean typeOfText() {
        return !typeOfVideo() && !typeOfImage();
    }

    public boolean typeOfImage() {
        return !TextUtils.isEmpty(imageUrl);
    }

    public boolean typeOfVideo() {
        return !TextUtils.isEmpty(videoUrl);
    }

    public String toXml() {
        // The checks run in the same order as the type methods, so a block with both URLs is
        // written only as a video.
        if (!TextUtils.isEmpty(videoUrl)) {
            return toXmlOfVideo();
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            return toXmlOfImage();
        }
        if (!TextUtils.isEmpty(text)) {
            // htmlEncode escapes characters such as < and & so the paragraph stays well-formed;
            // for example a<b becomes <p>a&lt;b</p>, which fromXml reads back as a<b.
            return "<p>" + TextUtils.htmlEncode(text) + "</p>";
        }
        // A block with no video, image or text yields null, and both list writers skip it.
        return null;
    }

    //<img src="xxx" width="" height="">
    public String toXmlOfImage() {
        // A width or height never set is written as 0, and a null URL becomes an empty src, which
        // fromXml drops.
        return String.format(XML_IMAGE_FORMAT,
                imageUrl == null ? "" : TextUtils.htmlEncode(imageUrl),
                width, height);
    }

    //<video src="xxx" width="" height="" data-cover="" data-duration="">
    public String toXmlOfVideo() {
        return String.format(XML_VIDEO_FORMAT,
                videoUrl == null ? "" : TextUtils.htmlEncode(videoUrl),
                width, height,
                videoCoverUrl == null ? "" : TextUtils.htmlEncode(videoCoverUrl),
                duration);
    }

    //<img src="" width="" height="">
    private static final String XML_IMAGE_FORMAT = "<img src=\"%s\" width=\"%d\" height=\"%d\"/>";
    //<video src="" width="" height="" data-cover="" data-duration=""/>
    private static final String XML_VIDEO_FORMAT = "<video src=\"%s\" width=\"%d\" height=\"%d\" data-cover=\"%s\" data-duration=\"%d\"/>";

    public static class ListMappper {

        //外层使用div包裹
        public static String toXml(List<MRichData> data) {
            StringBuilder sb = new StringBuilder();
            // A null or empty list gives an empty string with no div, not an empty <div></div>.
            if (data == null || data.isEmpty()) return sb.toString();
            sb.append("<div>");
            for (MRichData item : data) {
                // Null items and items whose toXml is empty are left out, so the output can hold
                // fewer elements than the list has items.
                String xml = item == null ? null : item.toXml();
                if (!TextUtils.isEmpty(xml)) {
                    sb.append(xml);
                }
            }
            sb.append("</div>");
            return sb.toString();
        }

        //不使用div包裹
        public static String toXml2(List<MRichData> data) {
            StringBuilder sb = new StringBuilder();
            if (data == null || data.isEmpty()) return sb.toString();
            for (MRichData item : data) {
                String xml = item == null ? null : item.toXml();
                if (!TextUtils.isEmpty(xml)) {
                    sb.append(xml);
                }
            }
            return sb.toString();
        }

        public static String trimXmlDoc(String xml) {
            //去掉换行标签 使用\n代替
            if (xml != null) xml = xml.replace("<br>", "\n");
            return xml;
        }

        //xml转为RichData数据列表提供UI渲染
        @NonNull
        public static List<MRichData> fromXml(String docXml) {
            List<MRichData> modelList = new ArrayList<>();
            // The result is never null: empty input, and a failure before any element is read,
            // both give an empty list.
            if (TextUtils.isEmpty(docXml)) return modelList;
            InputStream inputStream = null;
            try {
                docXml = trimXmlDoc(docXml);
                inputStream = IOUtil.bytesToInputStream(docXml.getBytes("UTF-8"));
                XmlPullParser pullParser = Xml.newPullParser();
                pullParser.setInput(inputStream, "UTF-8");
                int eventType = pullParser.getEventType();
                String tagName;
                // Collects the current paragraph's text across several TEXT events, including text
                // inside tags nested within the p.
                StringBuilder pSb = new StringBuilder();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    try {
                        switch (eventType) {
                            case XmlPullParser.START_DOCUMENT:
                                break;
                            case XmlPullParser.START_TAG:
                                tagName = pullParser.getName();
                                MRichData linkData = null;
                                if (KEY_P.equals(tagName)) {
                                    // Clearing at each opening p drops any text read outside
                                    // paragraphs, such as whitespace between elements.
                                    pSb.setLength(0);
                                } else if (KEY_IMG.equals(tagName)) {
                                    String href = pullParser.getAttributeValue(null, KEY_SRC);
                                    String widthVal = pullParser.getAttributeValue(null, KEY_WIDTH);
                                    String heightVal = pullParser.getAttributeValue(null, KEY_HEIGHT);
                                    // img or video elements without a src produce no block; width,
                                    // height and duration are read with DakUtil.parseInteger, with
                                    // 0 passed as the fallback.
                                    if (!TextUtils.isEmpty(href)) {
                                        linkData = new MRichData();
                                        linkData.imageUrl = href;
                                        linkData.width = DakUtil.parseInteger(widthVal, 0);
                                        linkData.height = DakUtil.parseInteger(heightVal, 0);
                                    }
                                } else if (KEY_VIDEO.equals(tagName)) {
                                    String href = pullParser.getAttributeValue(null, KEY_SRC);
                                    String widthVal = pullParser.getAttributeValue(null, KEY_WIDTH);
                                    String heightVal = pullParser.getAttributeValue(null, KEY_HEIGHT);
                                    String cover = pullParser.getAttributeValue(null, KEY_DATA_COVER);
                                    String duration = pullParser.getAttributeValue(null, KEY_DATA_DURATION);
                                    if (!TextUtils.isEmpty(href)) {
                                        linkData = new MRichData();
                                        linkData.videoUrl = href;
                                        linkData.videoCoverUrl = cover;
                                        linkData.width = DakUtil.parseInteger(widthVal, 0);
                                        linkData.height = DakUtil.parseInteger(heightVal, 0);
                                        linkData.duration = DakUtil.parseInteger(duration, 0);
                                    }
                                }
                                // Image and video blocks are added at their start tag, so the list
                                // keeps document order.
                                if (linkData != null) modelList.add(linkData);
                                break;
                            case XmlPullParser.TEXT:
                                String text = pullParser.getText();
                                if (!TextUtils.isEmpty(text)) pSb.append(text);
                                break;
                            case XmlPullParser.END_TAG:
                                tagName = pullParser.getName();
                                // A paragraph block is added only at its closing tag and only when
                                // it has text, so <p></p> adds nothing.
                                if (KEY_P.equals(tagName)) {
                                    String text2 = pSb.toString();
                                    if (!TextUtils.isEmpty(text2)) {
                                        MRichData textData = new MRichData();
                                        textData.text = text2;
                                        modelList.add(textData);
                                    }
                                }
                                break;
                        }
                        // Because the parser advances inside the inner try, a malformed token is
                        // logged and ends the loop, and the blocks read up to that point are still
                        // returned.
                        eventType = pullParser.next();
                    } catch (Exception e) {
                        LogUtil.x(e);
                        break;
                    }
                }
            } catch (Exception e) {
                LogUtil.x(e);
            } finally {
                if (inputStream != null) {
                    IOUtil.closeQuietly(inputStream);
                }
            }
            return modelList;
        }
    }

    // data format
    public static final String KEY_P = "p";
    public static final String KEY_SRC = "src";
    public static final String KEY_IMG = "img";
    public static final String KEY_VIDEO = "video";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_DATA_COVER = "data-cover";
    public static final String KEY_DATA_DURATION = "data-duration";
}
