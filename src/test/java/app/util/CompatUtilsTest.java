/*
 * Checks each CompatUtils helper on small fixed inputs under Robolectric. Robolectric supplies the
 * XmlPullParser from Xml and an Activity context for the RecyclerView. The text that describes the
 * parser position and the view comes from the framework, so those two checks test only how it is
 * framed.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Xml;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class CompatUtilsTest {

    @Test
    public void helpersComputeWhatTheirNamesSay() throws Exception {
        assertEquals(11f, CompatUtils.scaleOffset(5, 1, 2, 3), 0f);
        assertEquals(6, CompatUtils.lengthPlus(null, 2));
        assertEquals("a\nb", CompatUtils.concat3("a", "\n", "b"));
        assertEquals("abcd", CompatUtils.buildFourStrings(1, "a", "b", "c", "d").toString());
        assertEquals("x1y2", CompatUtils.buildStringWithInts(0, "x", 1, "y", 2));
        assertEquals("pq3", CompatUtils.buildStringTriple(0, "p", "q", "3"));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        // next() moves the parser onto the start tag, so there is a position to report.
        parser.next();
        String position = CompatUtils.appendParserPosition(parser, new StringBuilder("at "), "!");
        // "at " and "!" together are 4 characters, so a length above 4 shows that something was
        // inserted between them.
        assertTrue(position, position.startsWith("at ") && position.endsWith("!") && position.length() > 4);

        RecyclerView view = new RecyclerView(Robolectric.buildActivity(Activity.class).get());
        // Only the presence of a "context:" part is checked, not the rest of the description.
        assertTrue(CompatUtils.appendViewDescription(view, new StringBuilder("err")).contains("context:"));
    }
}
