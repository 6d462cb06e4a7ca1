/*
 * Binds a list of Integers to keypad buttons and reports each tap, as the number's String form, to
 * a RecyclerItemClickListener. onCreateViewHolder creates holders through inflateViewHolder; the
 * framework's untyped onBindViewHolder casts the holder and calls the typed overload, which calls
 * NumberViewHolder.bind. Each bind installs a click listener that captures the bound number, so a
 * recycled holder reports its current value. The adapter and the nested holder each keep their own
 * static stateCounter and stateFlag, updated mod 128.
 */
package com.gallaren.mobileSdk.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaren.mobileSdk.R;
import com.gallaren.mobileSdk.databinding.ItemNumberInputBinding;
import com.gallaren.mobileSdk.listener.RecyclerItemClickListener;

import java.util.List;

public class NumbersAdapter extends RecyclerView.Adapter {
    private static int stateFlag = 1;
    /**
     * Package-private so NumberViewHolder.onItemClick can reach it through its adapter reference.
     */
    RecyclerItemClickListener<String> clickListener;
    /**
     * Stored by reference, so changes made by the caller to the list show up on the next bind.
     */
    private List<Integer> items;
    private static int stateCounter = 0;

    public NumbersAdapter(List<Integer> items, RecyclerItemClickListener<String> clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        stateCounter = ((stateFlag + 89) % 128);
        int size = stateCounter % 2 != 0 ? 78 : 10;
        stateCounter = ((((stateFlag & 0x4f) + (stateFlag | 0x4f)) % 128));
        return size;
    }

    /**
     * Reads the item at the given position and hands it to the holder's bind.
     */
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        int step = stateCounter + 9;
        stateFlag = step % 128;
        if (step % 2 == 0) {
            holder.bind(items.get(position));
            throw new NullPointerException();
        }
        holder.bind(items.get(position));
        stateCounter = ((((stateFlag & ~0x39) | (~stateFlag & 0x39)) + ((stateFlag & 0x39) << 1)) % 128);
    }

    public NumberViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView adds
        // the view itself.
        ItemNumberInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_number_input, viewGroup, false);
        NumberViewHolder numberViewHolder = new NumberViewHolder(binding);
        int step = (stateCounter & 0x11) + ((stateCounter ^ 0x11) | (stateCounter & 0x11));
        stateFlag = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return numberViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int step = stateFlag + 99;
        stateCounter = step % 128;
        onBindViewHolder((NumberViewHolder) holder, position);
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        int next = stateCounter + 63;
        stateFlag = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int i2 = (stateCounter & 0x3a) << 1;
        int i4 = (i2 + (stateCounter ^ 0x3a)) - 1;
        stateFlag = i4 % 128;
        if (i4 % 2 == 0) {
            inflateViewHolder(viewGroup, viewType);
            throw new NullPointerException();
        }
        NumberViewHolder viewHolder = inflateViewHolder(viewGroup, viewType);
        stateFlag = ((stateCounter + 65) % 128);
        return viewHolder;
    }

    /**
     * Inner class, so it can hold the enclosing adapter and read its click listener.
     */
    class NumberViewHolder extends RecyclerView.ViewHolder {
        private static int stateCounter = 0;
        private static int stateFlag = 1;
        private NumbersAdapter adapter;
        private ItemNumberInputBinding binding;

        public NumberViewHolder(ItemNumberInputBinding binding) {
            super(binding.getRoot());
            adapter = NumbersAdapter.this;
            this.binding = binding;
        }

        /**
         * Sets the button text to the number and replaces the button's click listener on every
         * bind.
         */
        public final void bind(Integer number) {
            stateCounter = ((((stateFlag ^ 0x19) - (~((stateFlag & 0x19) << 1))) - 1) % 128);
            binding.buttonNumber.setText(String.valueOf(number));
            binding.buttonNumber.setOnClickListener(v -> onItemClick(number, v));
            stateFlag = ((((stateCounter & 0x7b) + (stateCounter | 0x7b)) % 128));
        }

        /**
         * Sends the number as a String to the adapter's listener, which in the keypad dialog
         * forwards it to notifyNumberClick.
         */
        private void onItemClick(Integer number, View view) {
            int step = ((stateFlag | 0x37) & ~(stateFlag & 0x37)) + ((stateFlag & 0x37) << 1);
            stateCounter = step % 128;
            adapter.clickListener.OnClick(String.valueOf(number));
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            stateFlag = ((((stateCounter ^ 0x1c) + ((stateCounter & 0x1c) << 1)) - 1) % 128);
        }
    }
}
