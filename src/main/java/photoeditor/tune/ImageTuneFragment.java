/*
 * Builds the tune panel: four text labels act as tabs above a ViewPager whose seek bar pages come
 * from TuneTabAdapter. Tapping a label moves the pager to the matching index and restyles every
 * label. Swiping to a page restyles them again through onPageSelected, so the highlight follows
 * the selected page either way. The adapter receives an EditorActivityHolder wrapping this
 * fragment, and the pages read host through it, so host has to be set before any bar is moved.
 * Page order is fixed: 0 brightness, 1 contrast, 2 hue, 3 saturation.
 */
package photoeditor.tune;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import callback.TuneCallback;

public class ImageTuneFragment extends Fragment {
    /**
     * Label for page 0, found by view id id_0; the contrast, hue and saturation labels use id_1,
     * id_2 and id_3.
     */
    public TextView tabBrightness;
    public TextView tabContrast;
    public TextView tabHue;
    /**
     * Its tabs are filled from the pager's page titles by setupWithViewPager.
     */
    public TabLayout tabLayout;
    public TextView tabSaturation;
    /**
     * Read by the tune pages through EditorActivityHolder.outer and cast to EditPhotoActivity;
     * this class never assigns it.
     */
    public TuneTabsHost host;
    /**
     * Assigned near the end of onCreateView; the label click listeners read it only when a click
     * arrives, so registering them before it is set works.
     */
    public ViewPager viewPager;

    /**
     * Has no methods; it only gives the host field a type.
     */
    public interface TuneTabsHost {
    }

    /**
     * All wiring happens here, so a recreated view repeats every lookup and listener registration
     * on the new views.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = layoutInflater.inflate(R.layout.fragment_image_tune, viewGroup, false);
        this.tabBrightness = (TextView) view.findViewById(R.id.id_0);
        this.tabContrast = (TextView) view.findViewById(R.id.id_1);
        this.tabHue = (TextView) view.findViewById(R.id.id_2);
        this.tabSaturation = (TextView) view.findViewById(R.id.id_3);
        // Each of the four click listeners follows the same pattern: select its page, then give
        // its own label white text on yellowbg and the other three textcolorlight on radious_bg.
        this.tabBrightness.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ImageTuneFragment.this.viewPager.setCurrentItem(0);
                // All four labels are restyled rather than only the previous one, so no record of
                // the last selection is kept. When the page actually changes, the listener's onPageSelected
                // repeats this styling, so both places must use the same resources.
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.white, tabBrightness);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.yellowbg, tabBrightness);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabContrast);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabContrast);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabHue);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabHue);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabSaturation);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabSaturation);
            }
        });
        this.tabContrast.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Index 1 is the contrast page, the second entry in TuneTabAdapter's fragments
                // array.
                ImageTuneFragment.this.viewPager.setCurrentItem(1);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabBrightness);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabBrightness);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.white, tabContrast);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.yellowbg, tabContrast);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabHue);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabHue);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabSaturation);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabSaturation);
            }
        });
        this.tabHue.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Index 2 is the hue page; only the third pair of calls below uses the highlight
                // resources.
                ImageTuneFragment.this.viewPager.setCurrentItem(2);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabBrightness);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabBrightness);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabContrast);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabContrast);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.white, tabHue);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.yellowbg, tabHue);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabSaturation);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabSaturation);
            }
        });
        this.tabSaturation.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Index 3 is the saturation page, the last one the adapter provides.
                ImageTuneFragment.this.viewPager.setCurrentItem(3);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabBrightness);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabBrightness);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabContrast);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabContrast);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabHue);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabHue);
                TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.white, tabSaturation);
                TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.yellowbg, tabSaturation);
            }
        });
        // Looked up after the label listeners are registered; the order is harmless because no
        // click can be handled while onCreateView is still running.
        this.tabLayout = (TabLayout) view.findViewById(R.id.tablayoutTune);
        this.viewPager = (ViewPager) view.findViewById(R.id.viewpagerTune);
        // getChildFragmentManager keeps the pages nested inside this fragment, and the holder
        // passes this fragment so a page can reach host via the adapter's callback.
        this.viewPager.setAdapter(new TuneTabAdapter(getChildFragmentManager(), getActivity(), new EditorActivityHolder(this)));
        // Only onPageSelected reacts; onPageScrolled and onPageScrollStateChanged are left empty.
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }

            // highlights the tab of the page that was selected
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            @SuppressLint("UseCompatLoadingForDrawables")
            public void onPageSelected(int position) {
                // Positions match the click listeners: 0 brightness, 1 contrast, 2 hue, 3
                // saturation; any other position leaves the labels unchanged.
                if (position == 0) {
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.white, tabBrightness);
                    TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.yellowbg, tabBrightness);
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabContrast);
                    // Calling setBackground with getResources().getDrawable directly does the same
                    // as TabBackgroundHelper.applyTabBackground, which wraps exactly this call.
                    tabContrast.setBackground(getResources().getDrawable(R.drawable.radious_bg));
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabHue);
                    tabHue.setBackground(getResources().getDrawable(R.drawable.radious_bg));
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabSaturation);
                    tabSaturation.setBackground(getResources().getDrawable(R.drawable.radious_bg));
                } else if (position == 1) {
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabBrightness);
                    TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabBrightness);
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.white, tabContrast);
                    // For example, swiping from brightness to contrast lands in this branch: the
                    // brightness label goes back to textcolorlight on radious_bg, and contrast
                    // turns white on yellowbg.
                    tabContrast.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabHue);
                    tabHue.setBackground(getResources().getDrawable(R.drawable.radious_bg));
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabSaturation);
                    tabSaturation.setBackground(getResources().getDrawable(R.drawable.radious_bg));
                } else if (position == 2) {
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabBrightness);
                    TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabBrightness);
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabContrast);
                    TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabContrast);
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.white, tabHue);
                    tabHue.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabSaturation);
                    tabSaturation.setBackground(getResources().getDrawable(R.drawable.radious_bg));
                } else if (position == 3) {
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabBrightness);
                    TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabBrightness);
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabContrast);
                    TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabContrast);
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.textcolorlight, tabHue);
                    TabBackgroundHelper.applyTabBackground(ImageTuneFragment.this, R.drawable.radious_bg, tabHue);
                    TabTextColorHelper.applyTabTextColor(ImageTuneFragment.this, R.color.white, tabSaturation);
                    tabSaturation.setBackground(getResources().getDrawable(R.drawable.yellowbg));
                }
            }
        });
        // With four pages, a limit of 4 keeps every page besides the current one in place, so no
        // page's view is torn down and rebuilt while the user switches tabs.
        this.viewPager.setOffscreenPageLimit(4);
        // Called after setAdapter, because the tabs are created from the adapter's count and
        // getPageTitle values.
        this.tabLayout.setupWithViewPager(this.viewPager);
        // By this point the labels, tab layout and pager are all wired.
        return view;
    }

    // Callback handed to the tab adapter; keeps the fragment that hosts the tune pages.
    public static class EditorActivityHolder implements TuneCallback {
        /**
         * Final and set only in the constructor; the tune pages follow it to this fragment's host
         * field.
         */
        final ImageTuneFragment outer;

        /**
         * Package-private, so only code in photoeditor.tune can create a holder; ImageTuneFragment
         * passes itself.
         */
        EditorActivityHolder(ImageTuneFragment imageTuneFragment) {
            this.outer = imageTuneFragment;
        }
    }
}
