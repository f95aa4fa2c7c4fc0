/*
 * Holds at most one loading dialog for the whole app through a lazily created singleton, so any
 * screen can show or hide it without keeping its own reference. showLoadingDialog replaces
 * whatever dialog is held with a new one. The other methods act on that held instance and do
 * nothing when none is held. The listener and touch-outside setters only reach the dialog
 * currently held, so they must be called after showLoadingDialog, because the next show builds a
 * fresh dialog without them.
 */
package com.elrotia.lite.manager;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.widget.dialogfragment.LoadingDialogFragment;

import unnamed.ActivityNavigator;
import unnamed.AppLogger;

public class LoadingFragmentManager {
    private LoadingDialogFragment loadingDialogFragment;

    /**
     * The holder's static field is created when getInstance first touches this class, which the
     * JVM does only once.
     */
    public static class LoadingFragmentManagerSingleton {
        private static final LoadingFragmentManager INSTANCE = new LoadingFragmentManager();

        private LoadingFragmentManagerSingleton() {
        }
    }

    private LoadingFragmentManager() {
    }

    public static LoadingFragmentManager getInstance() {
        return LoadingFragmentManagerSingleton.INSTANCE;
    }

    /**
     * The reference is cleared only when the dialog is showing, so a held dialog that is not
     * showing stays held.
     */
    public void dismissLoadingDialog() {
        if (loadingDialogFragment==null)return;
        if (loadingDialogFragment.isShowing()){
            AppLogger.log("dismissLoadingDialog===>"+loadingDialogFragment.getActivity().getLocalClassName());
            loadingDialogFragment.dismiss();
            loadingDialogFragment =null;
        }
    }

    public LoadingDialogFragment getLoadingDialogFragment() {
        return loadingDialogFragment;
    }

    public void setDialogFragmentStatesListener(DialogInterface.OnDismissListener dialogInterface) {
        if (loadingDialogFragment==null)return;
        AppLogger.log("loadingDialogFragment dialogInterface222222");
        loadingDialogFragment.setDismissListener(dialogInterface);
    }
    public void setUseBlur(boolean useBlur){
        if (loadingDialogFragment==null)return;
            loadingDialogFragment.setCancelOnTouchOutside(useBlur);
    }
    /**
     * With a null activity it falls back to the navigator's current activity, and it returns
     * without showing anything if that is also null.
     */
    public void showLoadingDialog(FragmentActivity mContext, String message) {
        if (mContext==null){
            mContext=ActivityNavigator.INSTANCE.getCurrentActivity();
        }
        if (mContext == null) return;
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing())
            loadingDialogFragment.dismiss();
        if (loadingDialogFragment != null) loadingDialogFragment = null;
        loadingDialogFragment = new LoadingDialogFragment();
        loadingDialogFragment.setLoadingText(message);
        AppLogger.log("showLoadingDialog===>"+mContext.getLocalClassName());
        // The listener only logs a first back-key press and returns false, so the dialog still
        // handles the back key itself.
        loadingDialogFragment.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK   //监听返回键
                        && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    AppLogger.log("loadingDialogFragment KEYCODE_BACK");
                }
                return false;
            }
        });
        loadingDialogFragment.showDialog(mContext.getSupportFragmentManager() );
    }
}
