/*
 * Spinner adapter that shows each item's getSpinnerText rather than its toString, for both the
 * closed spinner and the dropdown rows. Both paths let ArrayAdapter inflate or recycle the row,
 * then overwrite its text. The closed row uses the platform simple_spinner_item layout unless
 * another is passed, and dropdown rows always use item_spinner_dropdown.
 */
package cz.valsaro.florbal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.valsaro.florbal.R;
import cz.valsaro.florbal.model.spinner.SpinnerItem;

import java.util.List;

public class SpinnerItemAdapter<T extends SpinnerItem> extends ArrayAdapter<T> {

    public SpinnerItemAdapter(@NonNull Context context, @NonNull List<T> objects) {
        this(context, objects, android.R.layout.simple_spinner_item);
    }

    /**
     * resource is unboxed for ArrayAdapter, so it must not be null.
     */
    public SpinnerItemAdapter(@NonNull Context context, @NonNull List<T> objects, @LayoutRes Integer resource) {
        super(context, resource, objects);
        setDropDownViewResource(R.layout.item_spinner_dropdown);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Without a field id, ArrayAdapter needs the whole row layout to be a TextView, which
        // makes this cast hold for the layouts used here.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        return bindItemText(position, view);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        return bindItemText(position, view);
    }

    @NonNull
    private View bindItemText(int position, TextView textView) {
        T item = getItem(position);
        // A null item keeps whatever text the base adapter already put on the row.
        if (item != null) {
            textView.setText(item.getSpinnerText());
        }
        return textView;
    }
}
