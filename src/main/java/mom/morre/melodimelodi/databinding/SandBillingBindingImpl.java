/*
 * Implements the sand_billing binding with no variables and no observed fields. The constructor
 * collects the root and eleven views with ids into an array, hands them to the superclass and
 * marks the binding dirty. executeBindings only clears the dirty flags, so a rebind changes no
 * view content. Every read and write of mDirtyFlags in these methods is synchronized on this
 * binding.
 */
package mom.morre.melodimelodi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mom.morre.melodimelodi.R;

public class SandBillingBindingImpl extends SandBillingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the
        // eleven ids fill slots 1 to 11 and mapBindings is asked for 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mgVideo, 1);
        sViewsWithIds.put(R.id.mgConstr, 2);
        sViewsWithIds.put(R.id.mgButton, 3);
        sViewsWithIds.put(R.id.tvMgButton, 4);
        sViewsWithIds.put(R.id.mtrlv, 5);
        sViewsWithIds.put(R.id.tvMgTitle, 6);
        sViewsWithIds.put(R.id.tvMgFullchea, 7);
        sViewsWithIds.put(R.id.tvMgAnd, 8);
        sViewsWithIds.put(R.id.tvMgPrivacy, 9);
        sViewsWithIds.put(R.id.tvMgTerms, 10);
        sViewsWithIds.put(R.id.roshen, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SandBillingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SandBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot from the table above; for example, R.id.mgButton maps to 3, so
        // bindings[3] becomes mgButton. The local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (VideoView) bindings[1]
            , (ScrollView) bindings[5]
            , (ImageView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks the single dirty bit; requestRebind then schedules
                // executeBindings, which resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at all ones and invalidateAll sets them to 1, so this returns true
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled here: any id and value are accepted, nothing is stored, and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
