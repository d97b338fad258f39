/*
 * Closes the card gift dialog when its countdown reaches zero; unlike the close button, it records
 * no statistics event.
 */
package com.zendalia.com.ui;

class CardDialogCloseListener implements ActionCallback {
    final CardGiftDialog dialog;

    CardDialogCloseListener(CardGiftDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.close();
    }
}
