/*
 * Dialog button listener that only cancels the dialog it belongs to; MainActivity uses it for the
 * No button of its exit prompt.
 */
package com.zennora.passwordshow.wifimaster.keyshow;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
 @Override
 public final void onClick(DialogInterface dialog, int which) {
  dialog.cancel();
 }
}
