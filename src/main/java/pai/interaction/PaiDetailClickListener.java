/*
 * Opens the post detail screen for the stored post id when tapped.
 */
package pai.interaction;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.qianfanyun.base.router.QfRouterClass;

import app.router.Router;

public class PaiDetailClickListener implements View.OnClickListener {
    public String postId;
    public Context context;

    public PaiDetailClickListener(Context context, String postId) {
        this.context = context;
        this.postId = postId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, Router.getActivityClass(QfRouterClass.PaiDetailActivity));
        // The id goes into the Intent as a String extra under the key "id".
        intent.putExtra("id", postId);
        context.startActivity(intent);
    }
}
