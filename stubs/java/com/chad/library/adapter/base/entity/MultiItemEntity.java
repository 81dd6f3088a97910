package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (the 2.x library is published
 * only on JitPack, which the registry here does not serve): a row that names its own view type.
 */
public interface MultiItemEntity {

    /** The view type of this row; BaseMultiItemQuickAdapter picks the row layout by it. */
    int getItemType();
}
