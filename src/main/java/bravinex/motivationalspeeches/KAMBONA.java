/*
 * Shows a list of four audio clip names taken from the app's raw resources and plays whichever one
 * the user taps. onCreate reads the fields of the raw resource class by reflection, copies the
 * names at positions 15 to 18 into arrayList2 and binds them to the list. The click listener turns
 * the tapped name back into a resource id and builds a fresh MediaPlayer for it. player2 is the
 * one player shared by the click handler, the up-arrow handler and onDestroy.
 */
package bravinex.motivationalspeeches;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class KAMBONA extends AppCompatActivity {
    /**
     * Each tap releases the previous player before replacing it, so only one speech plays at a
     * time.
     */
    MediaPlayer player2;

    ArrayAdapter arrayAdapter2;

    ListView listView2;
    /**
     * Names are kept in list order, so a tapped row's position indexes straight into this list.
     * With the loop running from 15 to 18 inclusive there are four rows, and row 0 holds field 15.
     */
    ArrayList<String> arrayList2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is only logged under the tag Myexception, and the screen
        // keeps whatever was built before the failure.
        try{
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_kambon);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("ALKENEBLACK MOTIVATIONAL SPEECHES");

            // Starting with an empty player gives the first tap's null check an object to release.
            player2 = new MediaPlayer();

            listView2=findViewById(R.id.list2);
            arrayList2= new ArrayList<String>();

            //getting access to resources of raw
            Field[] fields3=R.raw.class.getFields();

            //getting raw resources 15 to 18
            for(int count=15; count<=18;count ++){
                //getting resource name and adding to an arraylist

                arrayList2.add(fields3[count].getName());
            }
            arrayAdapter2= new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,arrayList2);
            listView2.setAdapter(arrayAdapter2);

            listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if(player2!=null)
                        player2.release();

                    // getIdentifier maps the stored name back to the raw resource id that
                    // MediaPlayer.create needs.
                    int resNumber=getResources().getIdentifier(arrayList2.get(position),"raw",getPackageName());
                    player2=MediaPlayer.create(KAMBONA.this,resNumber);
                    player2.start();

                }
            });

        }catch (Exception e){
            Log.e("Myexception", e.toString());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate, so this stops playback and closes
        // the screen.
        if(item.getItemId()==android.R.id.home){
            player2.stop();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Leaving by the up arrow or the back button ends here: release the player so no speech
        // plays on after the screen closes.
        if(player2!=null)
            player2.release();
        super.onDestroy();
    }
}
