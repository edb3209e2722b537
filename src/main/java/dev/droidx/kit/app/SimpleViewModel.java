/*
 * A minimal BaseViewModel with a lazily created string LiveData. The nested TestMan shows the
 * calling order: get the model from a ViewModelProvider, bind the activity lifecycle, observe the
 * result, then trigger a change.
 */
package dev.droidx.kit.app;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

public class SimpleViewModel extends BaseViewModel {


    public SimpleViewModel() {

    }


    MutableLiveData<String> result;

    public @NonNull
    LiveData<String> getResult() {
        if (result == null) {
            result = new MutableLiveData<>();
        }
        return result;
    }

    /**
     * getResult() ensures the field exists first. setValue applies "abc" at once, and the earlier
     * postValue applies "123" later on the main thread, so "123" ends as the value.
     */
    public void changeResult() {
        getResult();
        result.postValue("123");
        result.setValue("abc");
    }


    static class TestMan {
        public void test(FragmentActivity fa) {
            SimpleViewModel model = new ViewModelProvider(fa).get(SimpleViewModel.class);
            model.bindLifecycle(fa.getLifecycle());
            model.getResult().observe(fa, new Observer<String>() {
                @Override
                public void onChanged(String s) {

                }
            });
            model.changeResult();
        }
    }
}
