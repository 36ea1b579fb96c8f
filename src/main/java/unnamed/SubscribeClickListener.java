/*
 * Abstract item listener whose subscribe callback does nothing unless a subclass overrides it.
 */
package unnamed;

import android.view.View;

import net.talnemex.bao.common.base.refresh.OnItemClickListener;

public abstract class SubscribeClickListener implements OnItemClickListener{

    public void onSubscribClick(View view, Object data) {
    }

}
