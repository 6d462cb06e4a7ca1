package com.gallaren.mobileSdk.listener;

import java.io.Serializable;

/**
 * Callback that receives the one clicked item of type T; it extends Serializable so
 * implementations can be serialized.
 */
public interface RecyclerItemClickListener<T> extends Serializable {
    void OnClick(T item);
}
