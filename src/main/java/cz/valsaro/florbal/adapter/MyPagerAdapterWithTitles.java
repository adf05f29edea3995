/*
 * A pager adapter that gives each fragment the title at the same index and rejects titles and
 * fragments of different lengths.
 */
package cz.valsaro.florbal.adapter;

import androidx.fragment.app.FragmentManager;

import cz.valsaro.florbal.fragment.BaseFragment;

import java.util.List;

public class MyPagerAdapterWithTitles extends MyPagerAdapter {

    private final List<String> titles;

    public MyPagerAdapterWithTitles(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
        // Runs after super so mFragments is set; for example, 3 fragments with 2 titles throws
        // here.
        if (mFragments.size() != titles.size()) {
            throw new IllegalStateException("Titles and fragments has to have same size!");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
