// Stand-in for BaseRecyclerViewAdapterHelper 2.x: a single-layout list adapter that builds the
// subclass's own holder type and forwards row taps to an item click listener.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike BaseRecyclerViewAdapterHelper, this stub has no header, footer, empty or load-more views,
 * so adapter positions are used directly as data indexes. It also has no item-child click
 * listeners; only whole-row taps reach a listener.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addData(Collection<? extends T> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        final K holder = createHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, getItem(position));
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass != null) {
            try {
                Constructor<?> constructor;
                Object made;
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                    constructor.setAccessible(true);
                    made = constructor.newInstance(this, view);
                } else {
                    constructor = holderClass.getDeclaredConstructor(View.class);
                    constructor.setAccessible(true);
                    made = constructor.newInstance(view);
                }
                return (K) made;
            } catch (Exception ignored) {
                // fall through to the plain holder
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> findHolderClass() {
        Class<?> c = getClass();
        while (c != null && c != BaseQuickAdapter.class) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType
                    && ((ParameterizedType) sup).getRawType() == BaseQuickAdapter.class) {
                Type k = ((ParameterizedType) sup).getActualTypeArguments()[1];
                if (k instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) k)) {
                    return (Class<?>) k;
                }
                if (k instanceof ParameterizedType) {
                    Type raw = ((ParameterizedType) k).getRawType();
                    if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                        return (Class<?>) raw;
                    }
                }
                return null;
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
