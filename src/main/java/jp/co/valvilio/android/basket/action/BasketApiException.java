/*
 * Unchecked exception that carries the basket API response which failed. AbstractStepAction
 * catches it and builds user-facing error text from the response.
 */
package jp.co.valvilio.android.basket.action;

import java.util.List;

import jp.co.valvilio.android.basket.model.BasketApiResponseModel;
import jp.co.valvilio.android.basket.model.ErrorSetModel;
import jp.co.valvilio.android.basket.model.ItemError;
import jp.co.valvilio.android.basket.model.ItemModel;

public class BasketApiException extends RuntimeException {  

    private static final long serialVersionUID = 1L;
    
    /**
     * Package-private so that AbstractStepAction and the cart actions can read the result code and
     * error list directly.
     */
    BasketApiResponseModel response;

    public BasketApiException(BasketApiResponseModel response) {
        super(buildMessage(response));
        this.response = response;
    }

    /**
     * Builds a one-line summary, for example "code=C manageId=M message=T errors=[code=A message=X
     * itemId=1 itemKey=K itemName=N, code=B message=Y]". The bracketed part appears only when the
     * error list is non-empty, and the response must not be null. Item fields are added only for
     * an ItemError that has an item.
     */
    private static String buildMessage(BasketApiResponseModel response) {    	
    	List<ErrorSetModel> errorList = response.getErrorList();
    	
        String msg = "code=" + response.getResultCode()
                + " manageId=" + response.getManageId()
                + " message=" + response.getResultMessage();
        
        if ((errorList!=null) && (errorList.size()!=0)) {
            msg = msg + " errors=[";
            boolean first = true;
            for(ErrorSetModel errorSet : errorList){
            	// The first flag puts ", " between entries but not before the first one.
            	if(!first) {
            		msg = msg + ", ";
                }
            	
            	first = false;
                msg = msg + "code=" + errorSet.getResultCode()
                          + " message=" + errorSet.getResultMessage();
                
                jp.co.valvilio.android.basket.model.BasketApiError  error = errorSet.getError();
                
                if (error instanceof ItemError) {
                	ItemError itemError = (ItemError) error;
                	ItemModel item = itemError.getItemModel();
                	
                	if (item != null) {
                        msg = msg + " itemId=" + item.getItemId()
                                + " itemKey=" + item.getItemKey()
                                + " itemName=" + item.getItemName();
                    }
                }
            }
            msg= msg + "]";
        }

        return msg;
    }
}
