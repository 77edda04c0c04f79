// Stands for the LiveData that asLiveData returns; d is observe.
package androidx.lifecycle

class i(source: LiveData<Any?>) : MediatorLiveData<Any?>() {
    init { addSource(source) { value = it } }
    fun d(owner: LifecycleOwner, observer: Observer<Any?>) = observe(owner, observer)
}
