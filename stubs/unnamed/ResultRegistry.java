/*
 * Stand-in for AndroidX's ActivityResultRegistry: launch gives a key a request code and starts the
 * activity for a result; dispatchResult hands the returned URI (null unless RESULT_OK) to the
 * key's callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultRegistry {
    public ComponentActivityBase activity;
    public LinkedHashMap<Integer, String> codeToKey;
    public LinkedHashMap<String, Integer> keyToCode;
    public LinkedHashMap<String, Callback> keyToCallback;
    public ArrayList<String> launchedKeys;
    public LinkedHashMap keyToContract;
    public LinkedHashMap parsedResults;
    public Bundle pendingResults;

    public void launch(String key, Intent intent, Callback callback) {
        Integer code = keyToCode.get(key);
        if (code == null) {
            code = keyToCode.size() + 1;
            keyToCode.put(key, code);
            codeToKey.put(code, key);
        }
        keyToCallback.put(key, callback);
        launchedKeys.add(key);
        activity.startActivityForResult(intent, code);
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        keyToCallback.get(key).invoke(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
        return true;
    }
}
