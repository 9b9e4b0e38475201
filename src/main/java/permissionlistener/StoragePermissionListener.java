/*
 * Handles the library's answer to one storage permission request made on behalf of a
 * StoragePromptListener, and reaches the main activity through that listener. Only a denial has an
 * effect: it shows a toast and finishes the activity, so the main screen does not go on without
 * storage.
 */
package permissionlistener;

import android.widget.Toast;

import com.bramerel.beautifulwidgets.StoragePromptListener;
import com.bramerel.beautifulwidgets.MainActivity;
import com.bramerel.beautifulwidgets.R;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Answer to the storage permission asked after the main screen's prompt (TaskDispatcher 24): a
 * denial shows a toast and closes the screen, as declining the prompt does; a grant needs nothing.
 */
public final class StoragePermissionListener implements PermissionListener {
    public final StoragePromptListener prompt;
    public final int kind;

    public StoragePermissionListener(StoragePromptListener prompt, int kind) {
        this.prompt = prompt;
        this.kind = kind;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        MainActivity activity = prompt.activity;
        // The toast uses the activity as its context, and the activity is finished right after the
        // toast is shown.
        Toast.makeText(activity, activity.getString(R.string.request_permission_all), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // Continues straight to the system prompt without showing any rationale screen of its own.
        token.continuePermissionRequest();
    }
}
