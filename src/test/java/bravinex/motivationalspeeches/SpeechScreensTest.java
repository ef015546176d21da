/*
 * Runs the same two tests against each of the four speech screens. Each parameter row gives a
 * screen's class, its speaker name and its first and last speech numbers. Before each test, every
 * R.raw resource is registered with ShadowMediaPlayer. The tests read the list2 list, tap entries,
 * and follow the screen's player2 MediaPlayer through reflection to check its state.
 */
package bravinex.motivationalspeeches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ListView;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** The four speech screens: each lists its own slice of R.raw and plays the entry tapped. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SpeechScreensTest {

    /**
     * The name pattern labels each run with its screen class. First and last are inclusive, so
     * OBAMA's 1 to 6 means six entries.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][] {
                {OBAMA.class, "obama", 1, 6},
                {PRINCE.class, "prince", 7, 11},
                {LESBROWN.class, "lesbrown", 12, 15},
                {KAMBONA.class, "kambona", 16, 19}});
    }

    private final Class<? extends Activity> screen;
    private final String speaker;
    private final int first;
    private final int last;

    public SpeechScreensTest(Class<? extends Activity> screen, String speaker, int first, int last) {
        this.screen = screen;
        this.speaker = speaker;
        this.first = first;
        this.last = last;
    }

    @Before
    public void registerRawMedia() throws Exception {
        // Each raw id becomes an android.resource URI data source with 60000 ms duration and zero
        // preparation delay.
        for (Field field : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                    "android.resource://bravinex.motivationalspeeches/" + field.getInt(null)),
                    new MediaInfo(60000, 0));
        }
    }

    @Test
    public void listsItsSliceAndPlaysTheTappedSpeechOneAtATime() throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        Activity activity = controller.get();
        ListView list = activity.findViewById(R.id.list2);
        assertEquals(last - first + 1, list.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Entries must be the raw resource names; for PRINCE, first 7 and i 2 give
            // speech09_prince.
            assertEquals(String.format("speech%02d_%s", first + i, speaker), list.getAdapter().getItem(i));
        }

        list.performItemClick(null, 0, 0);
        MediaPlayer playing = player(activity);
        // The item text doubles as the R.raw field name, so reflection turns it into the id the
        // player should have loaded.
        assertEquals(R.raw.class.getField((String) list.getAdapter().getItem(0)).getInt(null),
                shadowOf(playing).getSourceResId());
        assertEquals(State.STARTED, shadowOf(playing).getState());

        // Tapping a second entry must release the first player, reaching END, and start a new one,
        // so only one speech plays at a time.
        list.performItemClick(null, 1, 1);
        assertEquals(State.END, shadowOf(playing).getState());
        MediaPlayer next = player(activity);
        assertEquals(R.raw.class.getField((String) list.getAdapter().getItem(1)).getInt(null),
                shadowOf(next).getSourceResId());
        assertEquals(State.STARTED, shadowOf(next).getState());

        // The up arrow must stop playback and finish the screen. The test expects STOPPED right
        // away and END only after the lifecycle reaches destroy.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(State.STOPPED, shadowOf(next).getState());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(next).getState());
    }

    @Test
    public void backReleasesThePlayingSpeech() throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        ((ListView) controller.get().findViewById(R.id.list2)).performItemClick(null, 0, 0);
        // Back followed by the lifecycle down to destroy must leave the tapped speech's player
        // released.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(player(controller.get())).getState());
    }

    /**
     * Looks up player2 by name among the screen class's own declared fields, so every screen must
     * declare a field with exactly that name.
     */
    private static MediaPlayer player(Activity activity) throws Exception {
        Field field = activity.getClass().getDeclaredField("player2");
        return (MediaPlayer) field.get(activity);
    }
}
