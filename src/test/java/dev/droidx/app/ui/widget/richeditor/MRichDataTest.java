/*
 * Checks MRichData.ListMappper, which writes a list of text, image and video blocks as markup and
 * reads markup back into blocks. describe prints each block that was read back by kind with its
 * fields, so a test can compare a whole list as one string. One test round-trips blocks it builds;
 * the other reads markup shaped like the backend's.
 */
package dev.droidx.app.ui.widget.richeditor;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A rich post is written to the backend as markup and read back into blocks for display. */
@RunWith(RobolectricTestRunner.class)
public class MRichDataTest {

    static MRichData text(String t) {
        MRichData d = new MRichData();
        d.text = t;
        return d;
    }

    static String describe(List<MRichData> blocks) {
        List<String> out = new ArrayList<>();
        for (MRichData d : blocks) {
            // typeOfVideo is tested first, so a block that has both a video url and an image url
            // prints as video.
            out.add(d.typeOfVideo() ? "video " + d.videoUrl + " " + d.width + "x" + d.height + " " + d.videoCoverUrl + " " + d.duration
                    : d.typeOfImage() ? "image " + d.imageUrl + " " + d.width + "x" + d.height : "text " + d.text);
        }
        return out.toString();
    }

    @Test
    public void blocksSurviveTheRoundTripThroughMarkupInOrder() {
        MRichData image = new MRichData();
        image.imageUrl = "http://i/1.jpg?w=640";
        image.width = 640;
        image.height = 480;
        image.text = "caption is not kept";
        MRichData video = new MRichData();
        video.videoUrl = "http://v/1.mp4";
        video.imageUrl = "http://v/ignored.jpg";
        video.videoCoverUrl = "http://v/1.jpg";
        video.width = 720;
        video.height = 1280;
        video.duration = 12;
        // The null block and the empty text block disappear on the way back; the <, & and quote
        // characters must be escaped when written and restored when read.
        List<MRichData> blocks = Arrays.asList(text("a < b & \"c\""), null, image, text(""), video, text("end"));

        String xml = MRichData.ListMappper.toXml(blocks);
        // The image's caption and the video's own imageUrl are absent after reading, while the
        // query in the image url is kept.
        assertEquals("[text a < b & \"c\", image http://i/1.jpg?w=640 640x480, "
                + "video http://v/1.mp4 720x1280 http://v/1.jpg 12, text end]", describe(MRichData.ListMappper.fromXml(xml)));
        // toXml equals the output of toXml2 wrapped in one div.
        assertEquals(xml, "<div>" + MRichData.ListMappper.toXml2(blocks) + "</div>");
    }

    @Test
    public void markupFromTheBackendKeepsLineBreaksAndDropsEmptyOrSourcelessParts() {
        String doc = "<div><p>line one<br>line <b>two</b></p><p></p><img width=\"9\"/>"
                + "<img src=\"http://i/2.jpg\" width=\"wide\"/><video data-cover=\"c\"/></div>";
        // br becomes a newline and b keeps only its text; the empty paragraph, the img without src
        // and the video without a url are dropped, and the non-numeric width reads as 0, giving
        // 0x0.
        assertEquals("[text line one\nline two, image http://i/2.jpg 0x0]", describe(MRichData.ListMappper.fromXml(doc)));
        // An empty list writes an empty string, and null markup reads as an empty list.
        assertEquals("", MRichData.ListMappper.toXml(new ArrayList<>()));
        assertEquals(0, MRichData.ListMappper.fromXml(null).size());
    }
}
