/*
 * Hosts a four-page ViewPager2 and a row of four icons that switch pages. The pages, at indices 0
 * to 3, are HomeFragment, TrendingFragment, DownloadFragment and FavouritesFragment. onClick sets
 * the page, the static titleText and which icon shows its pressed image, while back returns to
 * page 0 before leaving. PageChangeListener is registered for page changes, and
 * NoOpPageTransformer applies no per-page transform.
 */
package com.fensabex.army.video_status_for_whatsapp.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.home.DownloadFragment;
import app.home.FavouritesFragment;
import app.home.HomeFragment;
import app.home.TrendingFragment;
import app.ui.listeners.BackIconClickListener;
import app.ui.listeners.MenuClickListener;
import app.ui.listeners.PageChangeListener;
import app.videolist.VideoPagerAdapter;

import com.fensabex.army.video_status_for_whatsapp.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Video_Category_Activity extends AppCompatActivity implements  View.OnClickListener{

    public ViewPager2 viewPager;

    /**
     * Each icon maps to one page: homeImage to 0, trendingImage (bound to imgFav) to 1, imgDow to
     * 2, and favouriteImage (bound to imgset) to 3.
     */
    public ImageView trendingImage, homeImage, imgDow, favouriteImage;


    public Animation jumpAnimation;
    /**
     * Because the field is static, it holds the title view of the most recently created instance.
     * It is assigned near the end of onCreate, and onClick relies on it being set.
     */
    public static TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        homeImage = findViewById(R.id.imgHome);
        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        trendingImage = findViewById(R.id.imgFav);
        imgDow = findViewById(R.id.imgDown);
        favouriteImage = findViewById(R.id.imgset);

        // The starting images mark home as pressed, matching ViewPager2's default first page, 0.
        homeImage.setImageResource(R.drawable.categories_presed);
        trendingImage.setImageResource(R.drawable.popular_unpresed);
        imgDow.setImageResource(R.drawable.download_unpresed);
        favouriteImage.setImageResource(R.drawable.setting_unpresed);

        homeImage.setOnClickListener(this);
        trendingImage.setOnClickListener(this);
        imgDow.setOnClickListener(this);
        favouriteImage.setOnClickListener(this);

        new ArrayList<>();
        ImageView menu = findViewById(R.id.ic_menu);

        menu.setOnClickListener(new MenuClickListener(this));

        viewPager = findViewById(R.id.viewpager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The order of this list is the page order that onClick and onBackPressed depend on; index
        // 0 must stay the home page.
        fragments.add(new HomeFragment(Video_Category_Activity.this, viewPager));
        fragments.add(new TrendingFragment(Video_Category_Activity.this));
        fragments.add(new DownloadFragment(Video_Category_Activity.this));
        fragments.add(new FavouritesFragment(Video_Category_Activity.this));

        VideoPagerAdapter videoPagerAdapter = new VideoPagerAdapter(this, fragments);
        viewPager.setAdapter(videoPagerAdapter);

        // Register the page change callback
        viewPager.registerOnPageChangeCallback(new PageChangeListener(Video_Category_Activity.this));

        viewPager.setPageTransformer(new NoOpPageTransformer());

        titleText = findViewById(R.id.txt1);

        ImageView cat = findViewById(R.id.ic_back);

        // The back icon's listener receives the icon view itself as well as the activity.
        cat.setOnClickListener(new BackIconClickListener(this, cat));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static class NoOpPageTransformer implements ViewPager2.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back from any page other than 0 smooth-scrolls to page 0. Only on page 0 does back fall
        // through to the activity's own back.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0, true);
        } else
            super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        // The first three branches fall through to the final line, which resets favouriteImage to
        // unpressed. The imgset branch sets it pressed and returns, so that reset does not undo
        // it; any other id returns with nothing changed. Traced: tapping imgDown shows page 2 with
        // the title "Downloads", download pressed and the other three icons unpressed.
        if (v.getId() == R.id.imgHome) {
            viewPager.setCurrentItem(0);
            titleText.setText("Category");
            homeImage.setImageResource(R.drawable.categories_presed);
            trendingImage.setImageResource(R.drawable.popular_unpresed);
            imgDow.setImageResource(R.drawable.download_unpresed);
        } else if (v.getId() == R.id.imgFav) {
            viewPager.setCurrentItem(1);
            titleText.setText("Trending");
            homeImage.setImageResource(R.drawable.categories_unpresed);
            trendingImage.setImageResource(R.drawable.popular_presed);
            imgDow.setImageResource(R.drawable.download_unpresed);
        } else if (v.getId() == R.id.imgDown) {
            viewPager.setCurrentItem(2);
            titleText.setText("Downloads");
            homeImage.setImageResource(R.drawable.categories_unpresed);
            trendingImage.setImageResource(R.drawable.popular_unpresed);
            imgDow.setImageResource(R.drawable.download_presed);
        } else if (v.getId() == R.id.imgset) {
            viewPager.setCurrentItem(3);
            titleText.setText("Favourite");
            homeImage.setImageResource(R.drawable.categories_unpresed);
            trendingImage.setImageResource(R.drawable.popular_unpresed);
            imgDow.setImageResource(R.drawable.download_unpresed);
            favouriteImage.setImageResource(R.drawable.setting_presed);
            return;
        } else {
            return;
        }
        favouriteImage.setImageResource(R.drawable.setting_unpresed);
    }
}
