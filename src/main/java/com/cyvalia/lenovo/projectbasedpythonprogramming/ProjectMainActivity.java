/*
 * Sets up the dashboard in onCreate in a fixed order: window flags, layout, view lookup, drawer
 * toggle, card listeners, then one AdColony interstitial request. Eleven chapter cards share one
 * listener that stores a key under "id" in the dataclass storage and then starts
 * TutorialContainer. The py12 and py13 cards start InterviewQuestion and CodeHere. Each card
 * launch shows the interstitial if the fill callback has stored one. A clicked card gets shape
 * type 0, and onStart sets all thirteen cards back to 1.
 */
package com.cyvalia.lenovo.projectbasedpythonprogramming;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.google.android.material.navigation.NavigationView;

import soup.neumorphism.NeumorphCardView;

/**
 * Dashboard: cards open tutorial screens, the drawer offers share and store links,
 * and an AdColony interstitial may appear after a card opens its screen.
 */
public class ProjectMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Ties the drawer to the action bar home button; onOptionsItemSelected and onPostCreate both
     * need it to be built in onCreate.
     */
    private ActionBarDrawerToggle mytoggle;
    private DrawerLayout drawer_layout;
    private NavigationView navigationView;
    private ActionBar actionBar;
    /**
     * APP_ID is passed to AdColony.configure and ZONE_ID to requestInterstitial, each once in
     * onCreate.
     */
    private final String APP_ID = "YOUR_ADCOLONY_APP_ID";
    private final String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
    /**
     * Set at construction so the anonymous and inner listeners can launch activities with the
     * activity itself as context.
     */
    private Context ctx = this;
    /**
     * Stays null until onRequestFilled runs, and stays null if the request is never filled, so
     * every show site checks for null.
     */
    private AdColonyInterstitial ad;
    private AdColonyInterstitialListener listener;
    NeumorphCardView introductionone,divindtwo,graphicsthree,decisionfour,guifive,py6,py7,py8,py9,py10,py11,py12,py13;
    /**
     * Created in allocatememory; the chapter click handler writes the selected key under "id"
     * before it opens TutorialContainer.
     */
    dataclass storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // allocatememory must run after this line, because findViewById only finds views once the
        // layout is set. It must also run before the drawer and listener setup, which use the
        // fields it fills.
        setContentView(R.layout.activity_project_main);

        // Allocate Memory
        allocatememory();

        //Actionbar
        actionBar = getSupportActionBar();
        actionBar.setTitle("Dashboard");

        //Navigation Drawer
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);
        mytoggle=new ActionBarDrawerToggle(this,drawer_layout,R.string.open,R.string.close);
        // Calling syncState here and again in onPostCreate keeps the toggle icon in step with
        // whether the drawer is open.
        mytoggle.syncState();
        // As a drawer listener, the toggle animates its icon while the drawer slides.
        drawer_layout.addDrawerListener(mytoggle);
        // Shows the home button so its taps reach onOptionsItemSelected, where the toggle opens or
        // closes the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //Events
        setChapterEvents();
        // setChapterEvents wires the shared click handler to eleven cards, while
        // setInterviewAndCodeEvents wires py12 and py13 to their own screens.
        setInterviewAndCodeEvents();
        //Adcolony
        AdColony.configure(this, APP_ID );
        // Only this one request is made per onCreate, so every later card tap uses whatever ad
        // onRequestFilled stored.
        AdColony.requestInterstitial ( ZONE_ID,listener =new AdColonyInterstitialListener (){
                    @Override
                    public void onRequestFilled(AdColonyInterstitial ad) {
                        // Ad passed back in request filled callback, ad can now be shown
                        ProjectMainActivity.this.ad=ad;
                        
                    }
                    @Override
                    public void onRequestNotFilled(AdColonyZone zone) {
                        // Ad request was not filled
                    }
                    @Override
                    public void onOpened(AdColonyInterstitial ad) {
                    }
                    @Override
                    public void onExpiring(AdColonyInterstitial ad) {
                    }
                }      );
    }

    private void setInterviewAndCodeEvents() {
        py12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pressed card gets shape type 0, and onStart sets it back to 1 when the
                // dashboard returns.
                py12.setShapeType(0);
                Intent intent = new Intent(ctx, InterviewQuestion.class);
                startActivity(intent);
                // The ad is shown after startActivity, so the chosen screen launches whether or
                // not an ad is available.
                if (ad != null) {
                    ad.show();
                }
            }
        });
        py13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                py13.setShapeType(0);
                Intent intent = new Intent(ctx, CodeHere.class);
                startActivity(intent);
                if (ad != null) {
                    ad.show();
                }
            }
        });
    }


    /**
     * One click instance serves all eleven chapter cards and tells them apart by view id, so a new
     * chapter card needs both a line here and a case in click.
     */
    private void setChapterEvents() {
        click obj=new click();
        introductionone.setOnClickListener(obj);
        divindtwo.setOnClickListener(obj);
        graphicsthree.setOnClickListener(obj);
        decisionfour.setOnClickListener(obj);
        guifive.setOnClickListener(obj);
        py6.setOnClickListener(obj);
        py7.setOnClickListener(obj);
        py8.setOnClickListener(obj);
        py9.setOnClickListener(obj);
        py10.setOnClickListener(obj);
        py11.setOnClickListener(obj);



    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle consumes home-button taps to open or close the drawer; other items go to the
        // default handling.
        if (mytoggle.onOptionsItemSelected(item))
            return true;
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after any saved drawer state has been restored, so the icon reflects the drawer's
        // actual position.
        mytoggle.syncState();
    }
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks the item as handled, and the default branch returns false for ids
        // this menu does not know.
        switch (item.getItemId()){
            case R.id.nav_item_one:
                item.setCheckable(true);
                // ACTION_SEND with text/plain lets any text-sharing app receive the subject and a
                // body that ends with the store link; the chooser asks the user to pick an app
                // each time.
                Intent myIntent=new Intent(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                String subject="Project Based Python Programming For Kids And Beginners";
                String body=" Project Based Python Programming For Kids And Beginners \n" +
                        "if you want to learn to code, Python GUIs are the best way to start!\n" +
                        "I designed this programming App to be easily understood by absolute beginners and young people.\n" +
                        "We start with basic Python programming concepts. Reinforce the same by developing games, graphics and GUIs. \n"
                        +"\nMore Details... " +"https://play.google.com/store/apps/details?id=com.cyvalia.lenovo.projectbasedpythonprogramming";
                myIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
                myIntent.putExtra(Intent.EXTRA_TEXT,body);
                ctx.startActivity(Intent.createChooser(myIntent,"Share this"));
                // Each branch closes the drawer so the dashboard is showing when the user comes
                // back.
                drawer_layout.closeDrawers();
                return true;
            case R.id.nav_item_two:
                item.setCheckable(true);
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.cyvalia.lenovo.projectbasedpythonprogramming")));
                drawer_layout.closeDrawers();
                return true;
            case R.id.nav_item_three:
                item.setCheckable(true);
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                drawer_layout.closeDrawers();
                return true;
            default:
                return false;
        }
    }
    /**
     * Each case flattens the tapped card, writes that card's key under "id" and opens
     * TutorialContainer; for example, tapping graphicsthree stores "sql" and then starts the
     * container.
     */
    class click implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.introductionone:
                    introductionone.setShapeType(0);
                    storage.write("id","node");
                    openTutorialContainer();
                    break;
                case R.id.divindtwo:
                    divindtwo.setShapeType(0);
                    storage.write("id","ex");
                    openTutorialContainer();
                    break;
                case R.id.graphicsthree:
                    graphicsthree.setShapeType(0);
                    storage.write("id","sql");
                    openTutorialContainer();
                    break;
                case R.id.decisionfour:
                    decisionfour.setShapeType(0);
                    storage.write("id","fourth");
                    openTutorialContainer();
                    break;
                case R.id.guifive:
                    guifive.setShapeType(0);
                    storage.write("id","fifth");
                    openTutorialContainer();
                    break;
                case R.id.py6:
                    py6.setShapeType(0);
                    storage.write("id","py6");
                    openTutorialContainer();
                    break;
                case R.id.py7:
                    py7.setShapeType(0);
                    storage.write("id","py7");
                    openTutorialContainer();
                    break;
                case R.id.py8:
                    py8.setShapeType(0);
                    storage.write("id","py8");
                    openTutorialContainer();
                    break;
                case R.id.py9:
                    py9.setShapeType(0);
                    storage.write("id","py9");
                    openTutorialContainer();
                    break;
                case R.id.py10:
                    py10.setShapeType(0);
                    storage.write("id","py10");
                    openTutorialContainer();
                    break;
                case R.id.py11:
                    py11.setShapeType(0);
                    storage.write("id","py11");
                    openTutorialContainer();
                    break;
            }
        }
    }
    /**
     * All eleven chapters open this same activity, and the key written to storage just before is
     * the only thing that differs between them.
     */
    private void openTutorialContainer() {
        Intent intent=new Intent(ctx,TutorialContainer.class);
        ctx.startActivity(intent);
        if (ad != null) {
            ad.show();
        }
    }

    /**
     * Fills every view field used later; the dataclass is built with this activity as its context.
     */
    private void allocatememory() {
        storage=new dataclass(this);
        introductionone = findViewById(R.id.introductionone);
        divindtwo = findViewById(R.id.divindtwo);
        graphicsthree = findViewById(R.id.graphicsthree);
        decisionfour = findViewById(R.id.decisionfour);
        guifive = findViewById(R.id.guifive);
        py6 = findViewById(R.id.py6);
        py7 = findViewById(R.id.py7);
        py8 = findViewById(R.id.py8);
        py9 = findViewById(R.id.py9);
        py10= findViewById(R.id.py10);
        py11= findViewById(R.id.py11);
        py12=findViewById(R.id.py12);
        py13=findViewById(R.id.py13);
        drawer_layout= findViewById(R.id.drawer_layout);
        navigationView= findViewById(R.id.nav_view);
    }

    /**
     * onStart runs after onCreate and each time the dashboard becomes visible again, so any card
     * left at shape type 0 by a click returns to 1.
     */
    @Override
    protected void onStart() {
        super.onStart();
        py10.setShapeType(1);
        guifive.setShapeType(1);
        py11.setShapeType(1);
        py12.setShapeType(1);
        py13.setShapeType(1);
        py9.setShapeType(1);
        py8.setShapeType(1);
        py7.setShapeType(1);
        py6.setShapeType(1);
        introductionone.setShapeType(1);
        divindtwo.setShapeType(1);
        graphicsthree.setShapeType(1);
        decisionfour.setShapeType(1);
    }

}
