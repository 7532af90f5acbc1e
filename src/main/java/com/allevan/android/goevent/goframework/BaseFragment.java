/*
 * Base of the app's fragments. A screen opens the next one by replacing itself in the
 * R.id.fragment container through its parent fragment manager.
 */
package com.allevan.android.goevent.goframework;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.allevan.goldensky.R;

public class BaseFragment extends Fragment {

    /**
     * Shows fragment in place of this one, with args as its arguments, tagged and put on the back
     * stack under cls's name.
     */
    public void startFragment(BaseFragment fragment, Class<? extends BaseFragment> cls, Bundle args) {
        // The arguments are set before the transaction is committed, because setArguments throws
        // once the fragment is added and its state saved.
        fragment.setArguments(args);
        // The class name serves as both the tag and the back-stack name, so the screen can later
        // be found or popped by its class.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment, cls.getName())
                .addToBackStack(cls.getName())
                .commit();
    }
}
