package frames;

import android.view.View;

import com.selvinex.filemanager.module.fragment.PPTSlideShowFragment;

public final class BackClickListener2 implements View.OnClickListener {
    public final PPTSlideShowFragment fragment;

    public BackClickListener2(PPTSlideShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
