/*
 * Mirrors focus on the three QuitMappingDialog containers into the selected state of the text
 * label inside each one, so a label looks selected exactly while its container holds focus. Views
 * with other ids, and a null view, are ignored.
 */
package cn.elreza.ko.tv.dialogs;

import android.view.View;

import cn.elreza.ko.core.R;

final class QuitMappingFocusListener implements View.OnFocusChangeListener {

    /**
     * 退出映射设置对话框
     */
    final QuitMappingDialog dialog;

    /**
     * 构造一个QuitMappingFocusListener
     * 
     * @param dialog 退出映射设置对话框
     */
    private QuitMappingFocusListener(QuitMappingDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 构造一个QuitMappingFocusListener
     * 
     * @param dialog 退出映射设置对话框
     * @param usermappingfocuslistener 占位参数
     */
    QuitMappingFocusListener(QuitMappingDialog dialog, byte usermappingfocuslistener) {
        // The byte argument is not read; it only selects this package-visible constructor over the
        // private one.
        this(dialog);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (view != null) {
            // For example, when the feedback container gains focus its feedback label is set
            // selected, and it is cleared again when focus leaves.
            int viewId = view.getId();
            if (hasFocus) {
                if (viewId == R.id.pad_key_mapping_unfinished_dialog_feedback_container) {
                    // view.findViewById searches only within the focused container and its
                    // children.
                    view.findViewById(R.id.pad_key_mapping_unfinished_dialog_feedback_tv).setSelected(true);
                } else if (viewId == R.id.pad_key_mapping_unfinished_dialog_cancel_container) {
                    view.findViewById(R.id.pad_key_mapping_unfinished_dialog_cancel_tv).setSelected(true);
                } else if (viewId == R.id.pad_key_mapping_unfinished_dialog_finish_container) {
                    view.findViewById(R.id.pad_key_mapping_unfinished_dialog_finish_tv).setSelected(true);
                }

            } else {
                if (viewId == R.id.pad_key_mapping_unfinished_dialog_feedback_container) {
                    view.findViewById(R.id.pad_key_mapping_unfinished_dialog_feedback_tv).setSelected(false);
                } else if (viewId == R.id.pad_key_mapping_unfinished_dialog_cancel_container) {
                    view.findViewById(R.id.pad_key_mapping_unfinished_dialog_cancel_tv).setSelected(false);
                } else if (viewId == R.id.pad_key_mapping_unfinished_dialog_finish_container) {
                    view.findViewById(R.id.pad_key_mapping_unfinished_dialog_finish_tv).setSelected(false);
                }
            }
        }

    }

}
