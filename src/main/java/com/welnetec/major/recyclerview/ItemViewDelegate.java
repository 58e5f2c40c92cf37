package com.welnetec.major.recyclerview;

/**
 * Strategy for one item view type: it picks the items it handles, names their layout and binds
 * their data into a ViewHolder.
 */
public interface ItemViewDelegate<T> {

    /**
     * 获取当前 ItemView 的 layout 文件
     *
     * @return layout 资源 id.
     */
    int getItemViewLayoutId();

    /**
     * 当前 ItemView 是否为你传入的这个 object 对应的 viewType.
     *
     * @param item     集合中的对象
     * @param position 要进行判断的位置
     * @return true:就是对应的 viewType 否则不对应
     */
    boolean isForViewType(T item, int position);

    /**
     * 执行绑定数据的操作
     *
     * @param holder    创建出来的 ViewHolder
     * @param t         item 对应的数据对象
     * @param position  item 在 RecyclerView 中的位置
     */
    void convert(ViewHolder holder, T t, int position);
}
