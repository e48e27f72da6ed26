/*
 * Sends the entered note texts for a step session in one request, and throws through checkResponse
 * when the result code is rejected.
 */
package jp.co.valvilio.android.basket.service;

import java.util.List;

import jp.co.valvilio.android.basket.http.CartItemHttpRequest;
import jp.co.valvilio.android.basket.model.NoteRequestModel;

/**
 * 備考欄を設定するサービスクラス
 */
public class NoteService extends AbstractSpService {

    /**
     * 入力された備考をAPIに送信する
     *
     * @param carrierCode
     *            キャリアコード
     * @param stepSessionKey
     *            ステップセッションID
     * @param noteTextList
     *            入力された備考のリスト
     * @param jaffyId
     *            Jaffy ID
     */
    public static void setNotes(final short carrierCode, final String stepSessionKey,
                                final List<String> noteTextList, final String jaffyId) {
        final NoteRequestModel req = createStepRequest(NoteRequestModel.class, carrierCode, stepSessionKey);
        // noteTextList is copied with addAll, so it must be non-null; an empty list sends a
        // request with no notes.
        req.getNoteTextList().addAll(noteTextList);
        checkResponse(new CartItemHttpRequest(jaffyId).setNote(req));
    }
}
