/*
 * Wires the four speech buttons in activity_main so that each starts its own screen. It sets the
 * layout first, because findViewById can only find the buttons after setContentView has inflated
 * it.
 */
package bravinex.motivationalspeeches;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Main screen that LAUCHOR starts: one button per speech screen, each starting its screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(R.id.obama, OBAMA.class);
        open(R.id.prince, PRINCE.class);
        open(R.id.lesbrown, LESBROWN.class);
        open(R.id.kambona, KAMBONA.class);
    }

    /**
     * The screen class is final so the anonymous listener can capture it; each click builds a
     * fresh explicit Intent for that class.
     */
    private void open(int buttonId, final Class<?> screen) {
        Button button=findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
