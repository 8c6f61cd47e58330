/*
 * Shows a single-column list of tutorial entries whose topic is picked by the "id" string saved in
 * shared preferences through dataclass. onCreate warns with a dialog when there is no network and
 * sets up the toolbar. It then calls allocatememory to look up the views and open storage.
 * fetchtutorial reads the id, fills TutorialList from two parallel string-array resources and
 * attaches a TutorialAdapter to the RecyclerView. The list is built once per onCreate and is not
 * changed afterwards by the code here.
 */
package com.cyvalia.lenovo.projectbasedpythonprogramming;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Holds the tutorial list and the views that fetchtutorial fills; the fields are set during
 * onCreate, not in a constructor.
 */
public class TutorialContainer extends AppCompatActivity {
    /**
     * Entries are appended in resource order by fetchtutorial, and this same list object is handed
     * to the adapter.
     */
    ArrayList<Tutorial> TutorialList = new ArrayList<Tutorial>();
    RecyclerView rectutorial;
    Toolbar toolbar;
    TutorialAdapter adapter;
    /**
     * Captured at construction as the activity itself and used as the context for the adapter and
     * the layout manager.
     */
    Context ctx=this;
    /**
     * Created in allocatememory; it must exist before fetchtutorial reads the id.
     */
    dataclass storage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_container);
        // The check runs before any view setup. Showing the dialog does not stop onCreate, so the
        // list is still built, and only the dialog's OK button closes the activity.
        if(!isconnected(TutorialContainer.this))
        {
            buildNoInternetDialog(TutorialContainer.this).show();
        }
        // This local variable shadows the toolbar field; the field itself is filled in
        // allocatememory from the same view id.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Must come before fetchtutorial, which uses storage, toolbar and rectutorial and would
        // throw NullPointerException if they were still null.
        allocatememory();
        setSupportActionBar(toolbar);
        fetchtutorial();

    }

    /**
     * Chooses a topic from the stored "id" value and sets the toolbar title. It then builds one
     * Tutorial per entry of the topic's title array, paired by index with the matching file array
     * and a 1-based position string.
     */
    private void fetchtutorial() {
        // An id that matches no case, including the empty string read returns for a missing key,
        // skips every branch and leaves the list empty, so the adapter shows nothing.
        switch (storage.read("id",dataclass.STRING).toString()){
            case "fourth":
                toolbar.setTitle("Decision Macking With Python");
                // The second array is read at the same indexes as the first, so it must have at
                // least as many items, or the second loop throws ArrayIndexOutOfBoundsException.
                String[]arr1=getResources().getStringArray(R.array.decision);
                String[]arr2=getResources().getStringArray(R.array.file4);
                int len1=arr1.length;
                // Position labels: for three titles this gives "1", "2" and "3".
                String[]arr3=new String[len1];
                for(int i=0;i<len1;i++){
                    arr3[i]=String.valueOf(i+1);
                }
                for(int i=0;i<len1;i++){
                    // Title, file entry and position label share index i; every case below repeats
                    // this pattern with its own title, resources and labels.
                    Tutorial g1=new Tutorial(arr1[i],arr2[i],arr3[i]);
                    TutorialList.add(g1);
                }
                break;
            case "sql":
                // The key "sql" selects the graphics title and arrays; keys and topics are linked
                // only by this switch.
                toolbar.setTitle("Python Graphics");
                String[]arr12=getResources().getStringArray(R.array.graphicss);
                String[]arr22=getResources().getStringArray(R.array.file3);
                int len12=arr12.length;
                String[]arr32=new String[len12];
                for(int i=0;i<len12;i++){
                    arr32[i]=String.valueOf(i+1);
                }
                for(int i=0;i<len12;i++){
                    Tutorial g1=new Tutorial(arr12[i],arr22[i],arr32[i]);
                    TutorialList.add(g1);
                }
                break;

            case "ex":
                toolbar.setTitle("Python Use For In Web Development");
                String[]arr13=getResources().getStringArray(R.array.diving);
                String[]arr23=getResources().getStringArray(R.array.file2);
                int len13=arr13.length;
                String[]arr33=new String[len13];
                for(int i=0;i<len13;i++){
                    arr33[i]=String.valueOf(i+1);
                }
                for(int i=0;i<len13;i++){
                    Tutorial g1=new Tutorial(arr13[i],arr23[i],arr33[i]);
                    TutorialList.add(g1);
                }
                break;

            case "node":
                toolbar.setTitle("Introduction To Python");
                String[]ar1=getResources().getStringArray(R.array.intro);
                String[]ar2=getResources().getStringArray(R.array.file1);
                int len=ar1.length;
                String[]ar3=new String[len];
                for(int i=0;i<len;i++){
                    ar3[i]=String.valueOf(i+1);
                }
                for(int i=0;i<len;i++){
                    Tutorial g1=new Tutorial(ar1[i],ar2[i],ar3[i]);
                    TutorialList.add(g1);
                }

                break;
            case "fifth":
                toolbar.setTitle("GUI Programming With Python");

                String[] arr14 = getResources().getStringArray(R.array.guipy);
                String[] arr24 = getResources().getStringArray((R.array.file5));
                int len14 = arr14.length;
                String[] arr34 = new String[len14];
                for (int i = 0; i < len14; i++) {
                    arr34[i] = String.valueOf(i + 1);
                }
                for (int i = 0; i < len14; i++) {
                    Tutorial g1 = new Tutorial(arr14[i], arr24[i], arr34[i]);
                    TutorialList.add(g1);
                }
                break;
            case "py6":
                toolbar.setTitle("Python Functions");
                String[]array1=getResources().getStringArray(R.array.p6);
                String[]array2=getResources().getStringArray(R.array.file6);
                int len11=array1.length;
                String[]array3=new String[len11];
                for(int i=0;i<len11;i++){
                    array3[i]=String.valueOf(i+1);
                }
                for(int i=0;i<len11;i++){
                    Tutorial g1=new Tutorial(array1[i],array2[i],array3[i]);
                    TutorialList.add(g1);
                }
                break;
            case "py7":
                toolbar.setTitle("File Handling In Python");
                String[]array11=getResources().getStringArray(R.array.p7);
                String[]array21=getResources().getStringArray(R.array.file7);
                int len31=array11.length;
                String[]array31=new String[len31];
                for(int i=0;i<len31;i++){
                    array31[i]=String.valueOf(i+1);
                }
                for(int i=0;i<len31;i++){
                    Tutorial g11=new Tutorial(array11[i],array21[i],array31[i]);
                    TutorialList.add(g11);
                }
                break;
            case "py8":
                toolbar.setTitle("Python Object & Class");
                String[]array15=getResources().getStringArray(R.array.p8);
                String[]array25=getResources().getStringArray(R.array.file8);
                int len15=array15.length;
                String[]array35=new String[len15];
                for(int i=0;i<len15;i++){
                    array35[i]=String.valueOf(i+1);
                }
                for(int i=0;i<len15;i++){
                    Tutorial g15=new Tutorial(array15[i],array25[i],array35[i]);
                    TutorialList.add(g15);
                }
                break;
            case "py9":
                toolbar.setTitle("Python Advanced Tutorials");
                String[]array16=getResources().getStringArray(R.array.p9);
                String[]array26=getResources().getStringArray(R.array.file9);
                int len16=array16.length;
                String[]array36=new String[len16];
                for(int i=0;i<len16;i++){
                    array36[i]=String.valueOf(i+1);
                }
                for(int i=0;i<len16;i++){
                    Tutorial g16=new Tutorial(array16[i],array26[i],array36[i]);
                    TutorialList.add(g16);
                }
                break;
            case "py10":
                toolbar.setTitle("Python Date & Time Function");
                String[]array17=getResources().getStringArray(R.array.p10);
                String[]array27=getResources().getStringArray(R.array.file10);
                int len17=array17.length;
                String[]array37=new String[len17];
                for(int i=0;i<len17;i++){
                    array37[i]=String.valueOf(i+1);
                }
                for(int i=0;i<len17;i++){
                    Tutorial g17=new Tutorial(array17[i],array27[i],array37[i]);
                    TutorialList.add(g17);
                }
                break;
            case "py11":
                toolbar.setTitle("Python Examples");
                String[]array18=getResources().getStringArray(R.array.p11);
                String[]array28=getResources().getStringArray(R.array.file11);
                int len18=array18.length;
                String[]array38=new String[len18];
                for(int i=0;i<len18;i++){
                    array38[i]=String.valueOf(i+1);
                }
                for(int i=0;i<len18;i++){
                    Tutorial g18=new Tutorial(array18[i],array28[i],array38[i]);
                    TutorialList.add(g18);
                }
                break;


        }adapter = new TutorialAdapter(ctx, TutorialList);

        // A grid with a span count of 1 lays the items out as one vertical column.
        rectutorial.setLayoutManager(new GridLayoutManager(ctx, 1));
        rectutorial.setItemAnimator(new DefaultItemAnimator());
        // The adapter is attached after the list is complete, so no change notification is needed
        // for the initial items.
        rectutorial.setAdapter(adapter);


    }

    /**
     * Returns true only when there is an active network that is connected or connecting. mobile
     * and wifi are fetched with the same call as network, so they are tested against that same
     * active network rather than by transport type.
     */
    public boolean isconnected(Context cc) {
        ConnectivityManager connect = (ConnectivityManager) cc.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = connect.getActiveNetworkInfo();
        // A null result means there is no active network, and that case goes straight to false.
        if (network != null && network.isConnectedOrConnecting()) {
            android.net.NetworkInfo mobile = connect.getActiveNetworkInfo();
            android.net.NetworkInfo wifi = connect.getActiveNetworkInfo();
            if (wifi != null && wifi.isConnectedOrConnecting()) {
                return true;
            } else if (mobile != null && mobile.isConnectedOrConnecting()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Builds the dialog but does not show it, so the caller must call show(). Pressing OK finishes
     * this activity.
     */
    public AlertDialog.Builder buildNoInternetDialog(Context c) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(c);
        dialog.setTitle("No Internet Connection!");

        dialog.setIcon(R.mipmap.nointernet);

        dialog.setMessage("You need to have mobile data or wifi to access this App.");
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               finish();
            }
        });
        return dialog;
    }

    

    /**
     * Looks up the two views and opens the shared preferences wrapper; it does not touch
     * TutorialList.
     */
    private void allocatememory() {
        storage=new dataclass(TutorialContainer.this);
        rectutorial = findViewById(R.id.rectutorial);
        toolbar=findViewById(R.id.toolbar);

    }
}
