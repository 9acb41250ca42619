/*
 * Runs the main screen: a four-page ViewPager, a six-row drawer menu and a search box that sends a
 * search request on every text change. Drawer taps arrive in onOptionClicked, which turns each row
 * into a page change, a CategoryActivity launch or an exit dialog. Page changes set the title text
 * and rebuild the Favourite or Download list. Each keystroke cancels the previous search call in
 * searchCall, and a successful reply replaces the adapter of searchRecyclerView. onBackPressed
 * closes the search list first, then returns to page 0, then leaves.
 */
package com.i.love.india.marathivideostatus.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.i.love.india.marathivideostatus.R;

import d.c.b.a.a.f_2;
import d.c.b.a.a.g_2;
import d.c.b.a.a.i;
import app.ads.AdHelper;
import app.ui.listeners.VideoItemClickListenerInner;
import app.ui.listeners.SearchEditorListener;
import app.ui.listeners.DrawerToggleListener;
import app.ui.listeners.MenuPopupListener;
import app.ui.listeners.ShowVideoTouchListener;
import app.home.adapter.SelectableListAdapter;
import app.home.adapter.RegisteredFragmentAdapter;
import app.home.adapter.SearchVideoAdapter;
import app.network.ApiClient;
import app.network.VideoApi;
import app.video.fragments.DownloadFragment;
import app.video.fragments.FavouriteFragment;
import app.model.VideoListResponse;
import app.rate.ExitDialog;
import app.config.CategoryConfig;
import app.config.AdSettings;

import e.a.a.b.b_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;
import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the drawer's click callback; onCreate registers this instance with menuView, so
 * drawer row taps arrive in onOptionClicked.
 */
public class MainActivity extends AppCompatActivity implements DuoMenuView.e_2 {

    public DuoDrawerLayout drawerLayout;
    public EditText searchEditText;
    public RecyclerView searchRecyclerView;
    /**
     * Replaced in onCreate by the R.array.menuOptions entries; its indexes must match menuIcons
     * and the row positions that onOptionClicked handles.
     */
    public ArrayList<String> menuTitles = new ArrayList<>();
    /**
     * Filled with six drawables in onCreate, in the same order as the rows of menuTitles.
     */
    public ArrayList<Drawable> menuIcons = new ArrayList<>();
    public SelectableListAdapter menuAdapter;
    public ViewPager viewPager;
    public RegisteredFragmentAdapter pagerAdapter;
    public DuoMenuView menuView;
    public TextView titleText;
    public ProgressDialog progressDialog;
    public AdHelper adHelper;
    /** The search request last sent; a newer one cancels it. */
    public Call<VideoListResponse> searchCall;

    @Override
    public void onBackPressed() {
        // Back first closes the search list. Otherwise it returns to page 0, and only from page 0
        // does it reach the default back handling.
        if (searchRecyclerView.getVisibility() == View.GONE) {
            if (viewPager.getCurrentItem() == 0) {
                super.onBackPressed();
            } else {
                viewPager.setCurrentItem(0);
            }
        } else {
            searchRecyclerView.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            // Clearing the text fires the TextWatcher, so onTextChanged sends one more search
            // request.
            searchEditText.setText("");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changing the returned attributes alone does not update the window; the setAttributes
        // call below pushes the added FLAG_FULLSCREEN back to it.
        getWindow().getAttributes().flags |=
                WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(getWindow().getAttributes());
        setContentView(R.layout.activity_main);
        adHelper = new AdHelper(MainActivity.this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait Show Ads.....");
        drawerLayout = findViewById(R.id.drawer);
        searchRecyclerView = findViewById(R.id.recyclerview_search);
        // A span count of 1 makes the search grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        RelativeLayout adContainerView = findViewById(R.id.adView02);
        i adView = new i(MainActivity.this);
        adView.setAdSize(g_2.a_4);
        // The unit id is read under "third_banner", one of the ten keys SplashActivity stores
        // before it moves on.
        adView.setAdUnitId(AdSettings.get(MainActivity.this, "third_banner"));
        adContainerView.addView(adView);
        adView.setVisibility(View.VISIBLE);
        f_2 adRequest = new f_2(new f_2.a());
        adView.a(adRequest);
        searchRecyclerView.setLayoutManager(gridLayoutManager);
        searchRecyclerView.setItemAnimator(new DefaultItemAnimator());
        titleText = findViewById(R.id.txt_action_title);
        // The title's typeface is set again to GothamBold further down, so this Montserrat face
        // does not last.
        Typeface montserratSemiBold = Typeface.createFromAsset(getAssets(), "Montserrat-SemiBold.ttf");
        titleText.setTypeface(montserratSemiBold);
        searchEditText = findViewById(R.id.etxt_search);
        // The menu titles come from resources, so their order sets which index onOptionClicked
        // receives for each row.
        menuTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_home_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_language_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_trending_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_like_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_download_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_exit_white));
        menuView = (DuoMenuView) drawerLayout.getMenuView();
        // The permission request is asynchronous; onCreate does not wait for the answer before the
        // folder creation below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // mkdirs returns false both when the folder exists and when creation fails; the second
        // attempt runs only if the folder is still missing.
        File folder1 = new File(Environment.getExternalStorageDirectory(), "Marathi Video Status");
        folder1.mkdirs();
        if (!folder1.exists()) {
            folder1.mkdirs();
        }
        viewPager = findViewById(R.id.view_pager);
        setSupportActionBar(null);
        menuAdapter = new SelectableListAdapter(menuTitles, menuIcons);
        menuView.setOnMenuClickListener(this);
        menuView.setAdapter(menuAdapter);
        b_2 toggle = new b_2(this, drawerLayout, null,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        // bring the toggle's indicator in line with the drawer's current state
        toggle.c.a(toggle.b.d() ? 1.0F : 0.0F);
        Drawable slider = toggle.c;
        int contentDescription = toggle.b.d() ? toggle.e_3 : toggle.d;
        // The flag toggle.f is set right after the warning is logged, so the warning appears at
        // most once for this toggle.
        if (!toggle.f && !toggle.a.b()) {
            Log.w("DuoDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.a(slider, contentDescription);
        // Row 0 is marked and its title set so the drawer selection matches page 0, which the
        // ViewPager shows first.
        menuAdapter.setItemSelected(0, true);
        setTitle(menuTitles.get(0));
        // onPageSelected reads pagerAdapter.fragments by page index, so its list order must match
        // the page titles.
        pagerAdapter = new RegisteredFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        RelativeLayout navigationLayout = findViewById(R.id.lout_navigation);
        navigationLayout.setOnClickListener(new DrawerToggleListener(MainActivity.this));

        RelativeLayout menuLayout = findViewById(R.id.lout_menu_item);
        menuLayout.setOnClickListener(new MenuPopupListener(MainActivity.this));
        // Maps page positions to titles: 0 Home, 1 Trending, 2 Favourite, 3 Download. The
        // Favourite and Download lists are rebuilt on every visit, so changes made elsewhere show
        // up. The casts assume pagerAdapter.fragments holds those fragment types at positions 2 and 3.
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    titleText.setText("Home");
                } else if (position == 1) {
                    titleText.setText("Trending");
                } else if (position == 2) {
                    titleText.setText("Favourite");
                    ((FavouriteFragment) pagerAdapter.fragments.get(position)).setupRecyclerView();
                } else if (position == 3) {
                    titleText.setText("Download");
                    ((DownloadFragment) pagerAdapter.fragments.get(position)).setupRecyclerView();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // With four pages, a limit of 3 keeps every other page alive whichever page is showing, so
        // moving between pages does not rebuild their fragments.
        viewPager.setOffscreenPageLimit(3);

        Typeface gothamBold = Typeface.createFromAsset(getAssets(), "GothamBold.otf");
        titleText.setTypeface(gothamBold);
        searchEditText.setOnTouchListener(new ShowVideoTouchListener(MainActivity.this));

        searchEditText.setOnEditorActionListener(new SearchEditorListener(MainActivity.this));
        searchEditText.addTextChangedListener(new MainActivityListener.Watcher(this) {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query comes from the whole field text, not from s, and a new service object
                // is created on each change. Typing "abc" sends "a", "ab" and "abc" in turn; any
                // earlier call still pending is cancelled below.
                VideoApi apiInterface = ApiClient.getRetrofit().create(VideoApi.class);
                Call<VideoListResponse> call = apiInterface.searchVideos(getResources().getString(R.string.token), searchEditText.getText().toString(), getResources().getString(R.string.App_Id), CategoryConfig.categoryId);

                // The old call is cancelled before the new one is stored, so searchCall always
                // holds the latest request.
                if (searchCall != null) {
                    searchCall.cancel();
                }
                searchCall = call;
                call.enqueue(new MainActivityListener(this) {
                    @Override
                    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                        // Only status 1 with a body counts as success; a null body or any other
                        // status leaves the current adapter in place.
                        if (response.body() != null && response.body().getStatus() == 1) {
                            // Each response installs a new adapter. A newer query cancels the
                            // older call, so only the latest query's response arrives here.
                            SearchVideoAdapter videoAdapter = new SearchVideoAdapter(getApplicationContext(), response.body().getVideos(), new VideoItemClickListenerInner(this, response));
                            searchRecyclerView.setAdapter(videoAdapter);

                        }
                    }

                    // Failures, including calls cancelled by a newer query, are ignored, and the
                    // list keeps showing its last results.
                    @Override
                    public void onFailure(Call<VideoListResponse> call, Throwable t) {

                    }
                });


            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });


    }


    /**
     * Drawer rows, in R.array.menuOptions order: Home, Language, Trending, Favourite, Download,
     * Exit. The tapped row is marked and the drawer closes.
     */
    @Override
    public void onOptionClicked(int position, Object objectClicked) {
        // Rows 1 and 5 are marked as selected too, even though they open another screen or a
        // dialog instead of a page.
        menuAdapter.setItemSelected(position, true);
        if (position == 1) {
            startActivity(new Intent(this, CategoryActivity.class));
        } else if (position == 5) {
            new ExitDialog(this).show();
        } else {
            // Rows past Language shift down by one: row 2 goes to page 1 (Trending), row 3 to page
            // 2 (Favourite), row 4 to page 3 (Download); row 0 goes to page 0.
            viewPager.setCurrentItem(position == 0 ? 0 : position - 1);
        }
        // The drawer closes after every row, including Language and Exit.
        drawerLayout.closeDrawer();
    }
}
