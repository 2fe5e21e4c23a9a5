/*
 * Maps the one data-binding layout, sand_billing, to its binding class. getLayoutId turns the root
 * tag into R.layout.sand_billing, and getDataBinder builds SandBillingBindingImpl for that id. For
 * any other layout, multi-root views or BR id, these methods return 0 or null.
 */
package mom.morre.melodimelodi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mom.morre.melodimelodi.databinding.SandBillingBindingImpl;

/**
 * What the data-binding compiler would generate for this app: its one data-binding layout,
 * sand_billing, whose root carries the tag "layout/sand_billing_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String SAND_BILLING_TAG = "layout/sand_billing_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id other than sand_billing yields null, meaning this mapper has no binding
        // for it.
        return (layoutId == R.layout.sand_billing) ? new SandBillingBindingImpl(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag must match exactly; any other tag, or null, gives 0, which is never a valid
        // resource id.
        return SAND_BILLING_TAG.equals(tag) ? R.layout.sand_billing : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
