/*
 * Supplies the four tune pages to the ViewPager in a fixed order and serves as each page's host.
 * The constructor creates the pages once, points their host fields at itself and keeps the
 * callback. The pages later cast that callback to ImageTuneFragment.EditorActivityHolder to reach
 * the editing activity.
 */
package photoeditor.tune;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import callback.TuneCallback;

public class TuneTabAdapter extends FragmentPagerAdapter implements BrightnessTuneFragment.BrightnessHost, ContrastTuneFragment.ContrastHost, HueTuneFragment.HueHost, SaturationTuneFragment.SaturationHost{

    /**
     * Index order must match getPageTitle and the tab indexes used by ImageTuneFragment.
     */
    public Fragment[] fragments;

    public TuneCallback callback;

    public TuneTabAdapter(FragmentManager fm, Context context, TuneCallback callback) {
        super(fm);

        BrightnessTuneFragment bTune=new BrightnessTuneFragment();
        bTune.host=this;
        ContrastTuneFragment cTune=new ContrastTuneFragment();
        cTune.host=this;
        HueTuneFragment hTune=new HueTuneFragment();
        hTune.host=this;
        SaturationTuneFragment sTune=new SaturationTuneFragment();
        sTune.host=this;

        // Created eagerly, so getItem hands back these same instances instead of building new
        // ones.
        this.fragments = new Fragment[] {bTune,cTune,hTune,sTune};
        this.callback = callback;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                  @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position outside 0 to 3 yields an empty title.
        switch (position) {
            case 0:
                return "Brightness";
            case 1:
                return "Constrast";
            case 2:
                return "Hue";
            case 3:
                return "Saturation";
            default:
                return "";
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position must be below getCount; there is no bounds check here, so a position of 4 would
        // throw ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

}
