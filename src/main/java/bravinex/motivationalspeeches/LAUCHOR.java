/*
 * Launcher screen that shows an image and at once starts MainActivity on top of itself. It then
 * sets up the action bar's up arrow and title, and pressing the up arrow just finishes this
 * screen.
 */
package bravinex.motivationalspeeches;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;

public class LAUCHOR extends AppCompatActivity {
    ImageView view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lauchor);

        view=findViewById(R.id.imageView);

        // This runs inside onCreate, so MainActivity opens over this screen straight away while
        // this screen stays alive beneath it.
        startActivity(new Intent(getApplicationContext(),MainActivity.class));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(" MOTIVATIONAL SPEECHES APP");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only closes this screen.
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
