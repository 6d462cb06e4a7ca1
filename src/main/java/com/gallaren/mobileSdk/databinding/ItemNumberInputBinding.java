/*
 * Abstract data-binding class for the item_number_input layout, holding its single Button. The
 * static bind and inflate overloads all end in ViewDataBinding's bind or inflateInternal with
 * R.layout.item_number_input. The overloads without a component argument fetch the default
 * component, drop the returned value and forward null to the deprecated overloads that take one.
 * Every factory also rewrites the static ints stateIndex and sequence from each other, and these
 * values never reach the returned binding.
 */
package com.gallaren.mobileSdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallaren.mobileSdk.R;

public abstract class ItemNumberInputBinding extends ViewDataBinding {
    /**
     * Button from the layout, handed in by the subclass constructor and fixed for the binding's
     * lifetime.
     */
    @NonNull
    public final Button buttonNumber;
    private static int stateIndex = 1;
    private static int sequence;

    protected ItemNumberInputBinding(Object bindingComponent, View root, int localFieldCount, Button buttonNumber) {
        super(bindingComponent, root, localFieldCount);
        this.buttonNumber = buttonNumber;
    }

    @NonNull
    public static ItemNumberInputBinding bind(@NonNull View view) {
        // Since ~x equals -x-1, (-1 << 1) - ~(sequence + 2) is sequence + 1, so a sequence of 0
        // gives 1.
        int next = (-1 << 1) - ~(sequence + 2);
        stateIndex = next % 128;
        int parity = next % 2;
        DataBindingUtil.getDefaultComponent();
        ItemNumberInputBinding binding = bind(view, null);
        int current = stateIndex;
        int masked = current & 0x6f;
        // (current & 0x6f) + (current | 0x6f) equals current + 0x6f, so a stateIndex of 1 makes
        // sum 112.
        int sum = masked + (current ^ 0x6f | masked);
        sequence = sum % 128;
        if (sum % 2 != 0) {
            int trap = 68 / 0;
        }
        return binding;
    }

    @NonNull
    public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int temp = sequence;
        int masked = temp & 0x15;
        // The XOR part plus the doubled AND is binary addition, so next is sequence + 21 and 0
        // becomes 21.
        int next = ((temp | 0x15) & ~masked) + (masked << 1);
        stateIndex = next % 128;
        int parity = next % 2;
        DataBindingUtil.getDefaultComponent();
        ItemNumberInputBinding binding = inflate(inflater, parent, attachToParent, null);
        int inc = sequence + 49;
        stateIndex = inc % 128;
        int incParity = inc % 2;
        return binding;
    }

    @Deprecated
    @NonNull
    public static ItemNumberInputBinding bind(@NonNull View view, Object component) {
        int scratch = stateIndex;
        // Adds 0x7c to stateIndex and then one more, so key is stateIndex + 125, and 1 gives 126.
        int key = (-1 << 1) - ~((scratch & 0x7c) + (scratch | 0x7c));
        sequence = key % 128;
        int parity = key % 2;
        // Binds the already inflated view to the layout id and casts the resulting ViewDataBinding
        // to this type.
        ItemNumberInputBinding result = bind(component, view, R.layout.item_number_input);
        int tmp = sequence;
        int flipped = tmp & ~0x4d | ~tmp & 0x4d;
        int carry = (tmp & 0x4d) << 1;
        // Addition by XOR and carry: sum is sequence + 77, so 126 gives 203 and stateIndex becomes
        // 75.
        int sum = ((flipped | carry) << 1) - (carry ^ flipped);
        stateIndex = sum % 128;
        int sumParity = sum % 2;
        return result;
    }

    @Deprecated
    @NonNull
    public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        int current = stateIndex;
        int masked = current & 0x1d;
        // Twice the OR minus the XOR equals the plain sum, so next is stateIndex + 29.
        int next = ((current ^ 0x1d | masked) << 1) - ((current | 0x1d) & ~masked);
        sequence = next % 128;
        int parity = next % 2;
        // Inflates the layout into parent, attaching only when attachToParent is true, and returns
        // the binding for it.
        ItemNumberInputBinding result = inflateInternal(inflater, R.layout.item_number_input, parent, attachToParent, component);
        if (parity != 0) {
            throw null;
        }
        return result;
    }

    @NonNull
    public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
        int next = sequence + 5;
        stateIndex = next % 128;
        int parity = next % 2;
        DataBindingUtil.getDefaultComponent();
        // Passes a null parent, so the view is inflated without being attached.
        ItemNumberInputBinding binding = inflate(inflater, null);
        if (parity == 0) {
            int trap = 7 / 0;
        }
        int current = stateIndex;
        int doubled = (current ^ 0x27 | current & 0x27) << 1;
        int negated = -(~current & 0x27 | current & ~0x27);
        // doubled is twice (current | 0x27) and negated is minus (current ^ 0x27), so their sum is
        // current + 39.
        int sum = (doubled & negated) + (negated | doubled);
        sequence = sum % 128;
        int sumParity = sum % 2;
        return binding;
    }

    @Deprecated
    @NonNull
    public static ItemNumberInputBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        int next = sequence + 81;
        stateIndex = next % 128;
        int parity = next % 2;
        ItemNumberInputBinding result = inflateInternal(inflater, R.layout.item_number_input, null, false, component);
        int current = stateIndex;
        // XOR plus the doubled AND gives current + 97.
        int sum = (current ^ 0x61) + ((current & 0x61) << 1);
        sequence = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }
}
