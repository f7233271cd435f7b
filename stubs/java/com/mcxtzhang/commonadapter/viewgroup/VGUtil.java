// Stand-in for commonadapter's VGUtil (com.mcxtzhang.commonadapter.viewgroup.VGUtil): fills a
// ViewGroup with one view per entry of the adapter's list; refreshUI() fills it again.
package com.mcxtzhang.commonadapter.viewgroup;

import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.viewgroup.adapter.single.SingleAdapter;

public class VGUtil {
    private final ViewGroup parent;
    private final SingleAdapter<?> adapter;

    VGUtil(ViewGroup parent, SingleAdapter<?> adapter) {
        this.parent = parent;
        this.adapter = adapter;
    }

    public VGUtil bind() {
        adapter.fill(parent);
        return this;
    }

    public VGUtil refreshUI() {
        return bind();
    }

    public static class Builder {
        private ViewGroup parent;
        private SingleAdapter<?> adapter;

        public Builder setParent(ViewGroup parent) {
            this.parent = parent;
            return this;
        }

        public Builder setAdapter(SingleAdapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public VGUtil build() {
            return new VGUtil(parent, adapter);
        }
    }
}
