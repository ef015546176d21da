/*
 * Checks navigation under Robolectric. LAUCHOR, once set up, must start MainActivity, and each of
 * MainActivity's four buttons must start its matching speech screen. LAUCHOR's up arrow must
 * finish it.
 */
package bravinex.motivationalspeeches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void launcherOpensMainWhoseButtonsOpenEachScreen() {
        LAUCHOR launcher = Robolectric.buildActivity(LAUCHOR.class).setup().get();
        // Robolectric records started intents instead of launching them, so the next one is read
        // back from the shadow activity.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        // MainActivity is built from the intent LAUCHOR sent, matching how it is really opened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        int[] buttons = {R.id.obama, R.id.prince, R.id.lesbrown, R.id.kambona};
        Class<?>[] screens = {OBAMA.class, PRINCE.class, LESBROWN.class, KAMBONA.class};
        // Buttons and screens are paired by index. Each click queues one intent, which the
        // assertion takes off the queue before the next click.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void launcherUpArrowClosesIt() {
        LAUCHOR launcher = Robolectric.buildActivity(LAUCHOR.class).setup().get();
        // android.R.id.home is the item id delivered when the up arrow is tapped.
        launcher.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(launcher.isFinishing());
    }
}
