package app.base.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gheseland.android.R;

/**
 * Views of contact_us_bottom_sheet: the contact-us, about-us and report-bug rows.
 */
public final class ContactUsBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewGroup rl1;

    @NonNull
    public final ViewGroup rl2;

    @NonNull
    public final ViewGroup rl3;

    @NonNull
    public final TextView txtBug;

    @NonNull
    public final ImageView imgBug;

    private ContactUsBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.rl1 = rootView.findViewById(R.id.rl1);
        this.rl2 = rootView.findViewById(R.id.rl2);
        this.rl3 = rootView.findViewById(R.id.rl3);
        this.txtBug = rootView.findViewById(R.id.txt_bug);
        this.imgBug = rootView.findViewById(R.id.img_bug);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactUsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_us_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactUsBottomSheetBinding(root);
    }
}
