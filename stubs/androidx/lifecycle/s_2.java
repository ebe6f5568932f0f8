// Stands in for androidx MutableLiveData under its obfuscated name: j = postValue, d = observe.
package androidx.lifecycle;

public class s_2<T> extends MutableLiveData<T> {
    public s_2() {
        super();
    }

    public void j(T value) {
        postValue(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
