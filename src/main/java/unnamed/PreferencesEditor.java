/*
 * In-memory SharedPreferences.Editor that stages puts, removals and a clear request, then applies
 * them to its owner's entry map on commit. The put methods store non-null values in pendingValues
 * and treat null as remove. commit applies the clear, then the removals, then the puts, notifies
 * the owner's listeners, and resets the staged state so the editor can be reused.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PreferencesEditor implements SharedPreferences.Editor {
    public final InMemorySharedPreferences owner;

    /**
     * Staged changes that accumulate across calls until commit resets them.
     */
    public boolean clearRequested;
    public Set<String> removedKeys = new HashSet<>();
    public Map<String, Object> pendingValues = new HashMap<>();

    public PreferencesEditor(InMemorySharedPreferences owner) {
        this.owner = owner;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        setPendingValue(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> value) {
        setPendingValue(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        setPendingValue(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        setPendingValue(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        setPendingValue(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        setPendingValue(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        // Removal is only staged here; the entry stays in the owner until commit.
        removedKeys.add(key);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        clearRequested = true;
        return this;
    }

    @Override
    public boolean commit() {
        if (clearRequested) {
            // The clear runs first, so removals and puts staged in the same edit still take effect
            // afterwards. For example, clear() then putInt("a", 1) leaves only a.
            InMemorySharedPreferences.getEntries(owner).clear();
        }

        // Removals run before puts, so a key that is both removed and put in one edit ends up with
        // the put value.
        InMemorySharedPreferences.getEntries(owner).keySet().removeAll(removedKeys);
        for (Map.Entry<String, Object> entry : pendingValues.entrySet()) {
            InMemorySharedPreferences.getEntries(owner).put(entry.getKey(), entry.getValue());
        }

        // For each listener, fires onSharedPreferenceChanged once per key yielded by
        // SetDifferences.difference over the removed and pending keys, then once per pending key. The maps are already
        // updated by then, so listeners read the new values.
        for (SharedPreferences.OnSharedPreferenceChangeListener listener
                : (Set<SharedPreferences.OnSharedPreferenceChangeListener>) InMemorySharedPreferences.getListeners(owner)) {
            Iterator iterator = SetDifferences.difference(removedKeys, pendingValues.keySet()).elementIterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                listener.onSharedPreferenceChanged(owner, key);
            }
            for (String key : pendingValues.keySet()) {
                listener.onSharedPreferenceChanged(owner, key);
            }
        }

        // Reports whether anything was staged, not whether the map actually changed; removing an
        // absent key still yields true.
        boolean changed = clearRequested || !removedKeys.isEmpty() || !pendingValues.isEmpty();
        clearRequested = false;
        removedKeys.clear();
        pendingValues.clear();
        return changed;
    }

    @Override
    public void apply() {
        // Writes synchronously, like commit, and discards the result.
        commit();
    }

    public final void setPendingValue(String key, Object value) {
        if (value != null) {
            pendingValues.put(key, value);
        } else {
            // A null value removes the key.
            remove(key);
        }
    }
}
