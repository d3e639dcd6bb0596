/*
 * Attached to the refund button of each failed-publish row, holding the adapter, that row's
 * PublishFailDraftEntity and its holder. A tap, filtered by NoDoubleClickListener, builds a
 * two-button dialog on the adapter's activity. Confirm goes to RefundConfirmListener, which
 * dismisses and then calls the adapter's refundFailedDraft; cancel goes to RefundCancelListener,
 * which only dismisses.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;

import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.my.PublishFailDraftEntity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import clicks.NoDoubleClickListener;

public class RefundClickListener extends NoDoubleClickListener {

    public final NewDraftListAdapter adapter;
    public final PublishFailDraftEntity failDraft;
    public final BaseView holder;

    public RefundClickListener(NewDraftListAdapter adapter,
                               PublishFailDraftEntity failDraft,
                               BaseView holder
                               ) {
        this.adapter = adapter;
        this.failDraft = failDraft;
        this.holder = holder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Custom2btnDialog customTipsDialog =
                new Custom2btnDialog(adapter.activity);
        // The title is fixed text, while the button labels come from the ok and cancel string
        // resources of the adapter's context.
        customTipsDialog.setTexts("确认退款",
                adapter.getAdapterContext().getString(R.string.ok),
                adapter.getAdapterContext().getString(R.string.cancel));
        customTipsDialog.getConfirmButton()
                .setOnClickListener(new RefundConfirmListener(this, customTipsDialog)
                );
        customTipsDialog.getCancelButton()
                .setOnClickListener(new RefundCancelListener(this, customTipsDialog)
                );
        customTipsDialog.show();
    }
}
