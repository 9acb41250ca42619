package app.home.adapter;

import android.util.SparseArray;

import c.n.b.c0;
import c.n.b.h0;

public class RegisteredFragmentAdapter extends h0 {

    public RegisteredFragmentAdapter(c0 fm) {
        super(fm);
    }

    public SparseArray<c.n.b.m> fragments = new SparseArray<>();

    /**
     * Returns null for a position that has no entry in fragments.
     */
    public c.n.b.m getFragment(int position) {
        return fragments.get(position);
    }
}
