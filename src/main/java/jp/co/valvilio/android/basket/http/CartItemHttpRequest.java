/*
 * Wraps a JSON action API for a shopping basket and checkout: each public method turns one request
 * model into one POST to the basket URL and turns the action result back into a response model.
 * Every call builds the same envelope: a HeaderModel carrying the cart and/or step session key,
 * serialized by Gson, plus an "actions" array holding one object with the service name, the
 * request model as JSON and sometimes a field filter. Most methods parse only
 * actionResults[0].response, while the three card methods loop over all results and keep the last.
 * The instance keeps one HttpPost, whose headers a constructor sets once and whose entity each
 * call replaces, and the last HttpResponse, which readResponseBody and two getStep variants read
 * after execute. Because both are instance fields, a call reads its own response only if no other
 * call on the same instance runs in between. Every method catches all exceptions and returns
 * whatever model it holds at that point, usually the freshly constructed one.
 */
package jp.co.valvilio.android.basket.http;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import jp.co.valvilio.android.basket.common.constant.BasketUrlConstant;
import jp.co.valvilio.android.basket.common.constant.CartConstant;
import jp.co.valvilio.android.basket.model.BasketApiRequestModel;
import jp.co.valvilio.android.basket.model.BasketApiResponseModel;
import jp.co.valvilio.android.basket.model.BeginStepRequestModel;
import jp.co.valvilio.android.basket.model.CartResponseModel;
import jp.co.valvilio.android.basket.model.CheckAsurakuAreaRequestModel;
import jp.co.valvilio.android.basket.model.CheckAsurakuAreaResponseModel;
import jp.co.valvilio.android.basket.model.CommitOrderRequestModel;
import jp.co.valvilio.android.basket.model.CreditCardInstallmentRequestModel;
import jp.co.valvilio.android.basket.model.CreditCardRequestModel;
import jp.co.valvilio.android.basket.model.DeleteRequestModel;
import jp.co.valvilio.android.basket.model.DlvAppRequestModel;
import jp.co.valvilio.android.basket.model.GetCartRequestModel;
import jp.co.valvilio.android.basket.model.GetInfoRequestModel;
import jp.co.valvilio.android.basket.model.GetStepRequestModel;
import jp.co.valvilio.android.basket.model.HeaderModel;
import jp.co.valvilio.android.basket.model.InfoResponseModel;
import jp.co.valvilio.android.basket.model.ItemRequestModel;
import jp.co.valvilio.android.basket.model.ItemUnitsRequestModel;
import jp.co.valvilio.android.basket.model.LoginRequestModel;
import jp.co.valvilio.android.basket.model.NoteRequestModel;
import jp.co.valvilio.android.basket.model.ProfileRequestModel;
import jp.co.valvilio.android.basket.model.RegistedCreditCardRequestModel;
import jp.co.valvilio.android.basket.model.SenderRequestModel;
import jp.co.valvilio.android.basket.model.SessionKeyResponseModel;
import jp.co.valvilio.android.basket.model.SetCouponRequestModel;
import jp.co.valvilio.android.basket.model.SetDeliveryRequestModel;
import jp.co.valvilio.android.basket.model.SetInfoRequestModel;
import jp.co.valvilio.android.basket.model.SetPaymentRequestModel;
import jp.co.valvilio.android.basket.model.ShopDetailResponseModel;
import jp.co.valvilio.android.basket.model.StepResponseModel;
import jp.co.valvilio.android.basket.model.UseAsurakuRequestModel;
import jp.co.valvilio.android.basket.model.UsePointRequestModel;
import jp.co.valvilio.android.basket.model.VNewsRequestModel;
import jp.co.valvilio.android.basket.model.VNewsResponseModel;
import jp.co.valvilio.android.common.http.HttpClientUtil;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Per-instance state is the POST target with its fixed headers and the last response; the HTTP
 * client object itself comes from the HttpClientUtil singleton, so every instance posts through
 * the same client.
 */
public class CartItemHttpRequest {

        /**
         * Overwritten by each API method right before readResponseBody reads its entity; getStep
         * and getStepItemList also read its Date headers after parsing the body.
         */
        HttpResponse response;

	HttpClientUtil clientUtil = HttpClientUtil.getInstance();
	/**
	 * Read once from the singleton when the instance is created, so a later change to that field
	 * is not seen by existing instances.
	 */
	DefaultHttpClient httpClient = clientUtil.httpClient;
		/**
		 * Created by a constructor and reused by every method; only the entity changes between
		 * calls, so the headers set in the constructor go out with every request this instance
		 * sends.
		 */
		HttpPost httpPost=null;

		public CartItemHttpRequest(){		

		// The target URL is read once here; every later call on this instance posts to this URL
		// even if BasketUrlConstant would return another one afterwards.
		httpPost = new HttpPost(BasketUrlConstant.getUrl());
			// The header value is "OAuth2 " followed by the access token as CartConstant holds it
			// at construction time; a token that changes later needs a new instance to be sent.
			String AuthorizationHeader="OAuth2 "+CartConstant.getAccessToken();
			httpPost.setHeader("Authorization", AuthorizationHeader);
			httpPost.setHeader("Accept", "application/json");
			httpPost.setHeader("Content-type", "application/json");
		}		

	    /**
	     * Takes the complete Authorization header value as given, with no "OAuth2 " prefix added;
	     * URL, Accept and Content-type are set exactly as in the no-argument constructor.
	     */
	    public CartItemHttpRequest(String authorization){
		httpPost = new HttpPost(BasketUrlConstant.getUrl());	
			httpPost.setHeader("Authorization", authorization);
			httpPost.setHeader("Accept", "application/json");
			httpPost.setHeader("Content-type", "application/json");
	    }

	    //additem
		public BasketApiResponseModel addItem(ItemRequestModel requestModel) {
		// Sends the "addItem" service. The model starts empty and is replaced only by the final
		// Gson parse, so any failure before that point (network error, non-JSON body, no
		// actionResults) returns this empty instance.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {
			 // Clears infoMap on the caller's own object before serializing; Gson leaves null
			 // fields out by default, so the request JSON carries no infoMap, and the caller's
			 // model keeps the null after this call.
			 requestModel.setInfoMap(null);
			 
			 HeaderModel headerModel = new HeaderModel();
			 Gson addItemGson = new Gson();

			 // Only the cart session key goes into the header; the step key is null and so is left
			 // out of the header JSON by Gson.
			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(null);

			 // The Gson string is reparsed into an org.json object so it can be nested as the
			 // action's "request" object instead of being embedded as a quoted string.
			 String jsonreq = addItemGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 // The serialized header becomes the top-level body object; "actions" is added to it
			 // below, so the posted JSON is the header fields plus one actions array.
			 String jsonhed = addItemGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "addItem");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 // put at index 0 on an empty array yields a one-element list; the envelope holds a
			 // list of actions, and every method in this class sends exactly one.
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);

			 String postJson = jsonheader.toString();

			 // The body is encoded as UTF-8 bytes; the Content-type header set in the constructor
			 // names no charset.
			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 // Replacing the entity on the shared HttpPost is what changes the request between
			 // calls; execute then stores its result in the response field that readResponseBody
			 // reads next.
			 httpPost.setEntity(postEntity);
            response = httpClient.execute(httpPost);
			 String responseBody = null;

			 // readResponseBody returns its argument unchanged when no response is stored, so the
			 // null passed here is kept in that case and the parse below cannot succeed.
			 responseBody = readResponseBody(responseBody);


			 // Only actionResults[0].response is read; other envelope fields and any further
			 // results are ignored. Example: {"actionResults":[{"response":{"a":1}}]} gives the
			 // text {"a":1} to Gson.
			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();
			 Gson g = new Gson();
             // Gson fills BasketApiResponseModel from matching keys; JSON keys with no matching
             // field are dropped and fields with no key are left unset.
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
				
		}catch(Exception e){
		
		}
		// The return sits outside the try, so the caller gets either the parsed model or the empty
		// one created at the start of the method.
		return responseModel;	
		}
		
		//deleteItem API
		public final BasketApiResponseModel deleteItem(DeleteRequestModel requestModel) {
		// Same envelope and parsing as addItem, with service "delete"; here the caller's model is
		// serialized as it is, and its cart session key also goes into the header.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {		 

			 HeaderModel headerModel = new HeaderModel();
			 Gson deleteGson = new Gson();

			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(null);

			 String jsonreq = deleteGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 String jsonhed = deleteGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 // The action's service string is "delete", not the method name; this string, not the
			 // Java method, selects what the request asks for.
			 jsonActions.put("service", "delete");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);
			 String postJson = jsonheader.toString();
			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();
			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
				
		}catch(Exception e){
			
			
		}
		return responseModel;	
		}

		//create sessionkey
		public final SessionKeyResponseModel createSessionKey() {
		// Asks for a new cart session key and parses the first result into
		// SessionKeyResponseModel, the same type login and beginStep return.
		SessionKeyResponseModel responseModel = new SessionKeyResponseModel();
		 try {		 

			 HeaderModel headerModel = new HeaderModel();
			 Gson createSessionKeyGson = new Gson();

			 // Both keys are null, so the header JSON carries neither; only the "actions" member
			 // is added to it.
			 headerModel.setCartSessionKey(null);
			 headerModel.setStepSessionKey(null);

			 String jsonhed = createSessionKeyGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 // Unlike every other call here, the action has a service but no "request" member,
			 // since this method takes no request model.
			 jsonActions.put("service", "createCartSessionKey");

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);
			 String postJson = jsonheader.toString();
			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

				responseBody = readResponseBody(responseBody);

				 JSONObject responseJson = new JSONObject(responseBody);
	             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
	                     .getJSONObject("response");
				 String jsonIncome=jRideList.toString();
				 Gson g = new Gson();
	             responseModel = g.fromJson(jsonIncome,SessionKeyResponseModel.class);



		}catch(Exception e){

		}
		return responseModel;
		}

	 //read the response body as UTF-8 text; returns res unchanged when there is no response
	private String readResponseBody(String res) throws IOException, UnsupportedEncodingException{

		// response is the instance field stored by the latest execute; the parameter only serves
		// as the value returned when that field is null.
		if(response != null){
			InputStream inputStream = response.getEntity().getContent();

			String encode = "UTF-8";

			// 8 is the reader's buffer size in characters; it affects how the stream is read in
			// chunks, not the text produced.
			BufferedReader bReader = new BufferedReader(new InputStreamReader(inputStream,encode), 8);
			StringBuilder sBuilder = new StringBuilder();
			String line = null;
			// readLine strips each line terminator and one "\n" is appended per line, so "a\r\nb"
			// comes back as "a\nb\n": CRLF turns into LF and a final newline is added; JSON
			// parsing of the result is unaffected.
			while ((line = bReader.readLine()) != null) {
			    sBuilder.append(line + "\n");
			}
			res = sBuilder.toString();
		}
		// Every caller in this class passes null as res, so with no stored response the result is
		// null.
		return res;
	}

	//setItemUnits
	public final BasketApiResponseModel setItemUnits(ItemUnitsRequestModel requestModel) {
		// Sends service "setCartUnits" with only the cart key in the header; the request model is
		// serialized before the header is built, but the posted envelope matches addItem's.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {
			 
			 HeaderModel headerModel = new HeaderModel();
			 Gson itemunitsGson = new Gson();

			 String jsonreq = itemunitsGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(null);
			 String jsonhed = itemunitsGson.toJson(headerModel);

			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setCartUnits");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);

			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

				responseBody = readResponseBody(responseBody);

				JSONObject responseJson = new JSONObject(responseBody);
	             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
	                     .getJSONObject("response");

				 String jsonIncome=jRideList.toString();
				 Gson g = new Gson();
	             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);


		}catch(Exception e){
		}
		return responseModel;
		}

	//getCart
	public final CartResponseModel getCart(GetCartRequestModel requestModel) {
		// Fetches the cart with a server-side field filter and the top-level
		// superDealInformationFlag, and parses actionResults[0].response into CartResponseModel.
		CartResponseModel responseModel = new CartResponseModel();
		 try {

			 HeaderModel headerModel = new HeaderModel();
			 Gson getCartGson = new Gson();

			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(null);

			 String jsonreq = getCartGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 String jsonhed = getCartGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 // The filter's "exclude" list names model paths to leave out of the response, here
			 // shop and item sub-models; the literal must stay valid JSON, since a parse error
			 // here lands in the catch and returns the empty model.
			 JSONObject jsonfilter =new JSONObject("{\"exclude\" : [\"ShopModel.ShopDbModel\", \"ShopModel.ShopEccModel\", \"ShopModel.HolidayModel\", \"ShopModel.ShopStaffModel\",\"ShopModel.ShopStyleModel\",\"ItemModel.ItemAsurakuModel\",\"ItemModel.ItemInventoryModel\",\"ItemModel.ItemPointModel\",\"ItemModel.ItemTimeSaleModel\"]}");

			 jsonActions.put("service", "getCart");
			 jsonActions.put("request", jsonRequest);
             // The filter sits beside service and request inside the action object, not in the
             // header part of the envelope.
             jsonActions.put("filter",jsonfilter);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);
             // superDealInformationFlag is a top-level envelope field set to 1; getCart and
             // getStep are the only methods here that send it.
             jsonheader.put("superDealInformationFlag", 1);

			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);

			 Gson g = new Gson();
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 // both branches parse the same model
             responseModel = jRideList.has("cartModel") ? g.fromJson(jsonIncome,CartResponseModel.class)
                     : g.fromJson(jsonIncome,CartResponseModel.class);

		}catch(Exception e){

		}
		return responseModel;
		}
		
//setUsePoint
	public final BasketApiResponseModel setUsePoint(UsePointRequestModel requestModel) {
		// Unlike the calls above, this one puts both the cart and the step session key into the
		// header, each taken from the request model; a key whose getter returns null is left out
		// of the header JSON.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 HeaderModel headerModel = new HeaderModel();
			 Gson usepointGson = new Gson();

			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonreq = usepointGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 String jsonhed = usepointGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setUsePoint");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);

			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

				responseBody = readResponseBody(responseBody);

				JSONObject responseJson = new JSONObject(responseBody);
	             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
	                     .getJSONObject("response");

				 String jsonIncome=jRideList.toString();

				 Gson g = new Gson();
	             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);


		}catch(Exception e){
		}
		return responseModel;
		}


	//login
	public final SessionKeyResponseModel login(LoginRequestModel requestModel) {
		// Sends both session keys in the header, with the login data carried by the serialized
		// LoginRequestModel, and returns a SessionKeyResponseModel parsed from the first action
		// result.
		SessionKeyResponseModel responseModel = new SessionKeyResponseModel();
		 try {
			 
			 HeaderModel headerModel = new HeaderModel();
			 Gson loginGson = new Gson();

			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonreq = loginGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 String jsonhed = loginGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "login");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);

			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,SessionKeyResponseModel.class);
				
		}catch(Exception e){
		}
		return responseModel;	
		}
		
	//beginStep
	public final SessionKeyResponseModel beginStep(BeginStepRequestModel requestModel) {
		// Starts the step flow from the cart session key only; the step key is explicitly null, so
		// the header carries just the cart key.
		SessionKeyResponseModel responseModel = new SessionKeyResponseModel();
		 try {
			 Gson beginstepGson = new Gson();

			 String jsonreq = beginstepGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);
             HeaderModel headerModel = new HeaderModel();
             headerModel.setCartSessionKey(requestModel.getCartSessionKey());
             headerModel.setStepSessionKey(null);
             String jsonhed = beginstepGson.toJson(headerModel);
             JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "beginStep");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);

			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");
			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,SessionKeyResponseModel.class);
				
		}catch(Exception e){
		
		}
		return responseModel;	
		}

	//getStep
	public final StepResponseModel getStep(GetStepRequestModel requestModel) {
		// Full step query: sends both session keys, an include/exclude filter and
		// superDealInformationFlag, parses the first result into StepResponseModel and then
		// records the response's Date header on it.
		StepResponseModel responseModel = new StepResponseModel();
		 try {		 
			 
			 Gson getstepGson = new Gson();

			 String jsonreq = getstepGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);
			 
			 HeaderModel headerModel = new HeaderModel();
			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getstepGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
            // "include" lists the stepModel sub-trees to return and "exclude" removes the
            // paymentDetail parts inside two of them; the concatenated pieces must join into one
            // valid JSON object with these two arrays.
            JSONObject jsonfilter =new JSONObject("{\"include\" : [\"stepModel.shopDetail\", \"stepModel.dlvApp\", "
                    + "\"stepModel.delivery\",\"stepModel.addressBookList\", \"stepModel.senderAddressList\", "
                    + "\"stepModel.usePoint\", \"stepModel.ordererAddress\", \"stepModel.paymentCreditCard\", "
                    + "\"stepModel.member\", \"stepModel.payment\", \"stepModel.price\", \"stepModel.shopItem\", "
                    + "\"stepModel.member\"],"
                    + "\"exclude\" : [\"stepModel.payment.paymentDetail\", \"stepModel.shopDetail.shopPaymentList.paymentDetail\"]"
                    + "}");

			 jsonActions.put("service", "getStep");
			 jsonActions.put("request", jsonRequest);
             jsonActions.put("filter",jsonfilter);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);
             jsonheader.put("superDealInformationFlag", 1);

			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,StepResponseModel.class);

			 //response time from the Date headers
			 Header[] headers = response.getHeaders("Date");
			 StringBuilder sb1 = new StringBuilder();

			 // Each Header is appended through its string form with no separator: with one Date
			 // header the stored time is that header's text, with none the builder stays empty,
			 // and several would run together.
			 for(int i=0;i<headers.length;i++){

				 sb1.append(headers[i]);

			 }

			 // This runs on the model fromJson just produced, so the time is stored only on a
			 // successfully parsed response.
			 responseModel.setResponseTime(sb1.toString());

				
		}catch(Exception e){

		}
		return responseModel;	
		}

	//getStep (item list)
	public final StepResponseModel getStepItemList(GetStepRequestModel requestModel) {
		// Same request as getStep except the filter includes only stepModel.shopItem.itemList and
		// no superDealInformationFlag is sent; the Date header is recorded the same way.
		StepResponseModel responseModel = new StepResponseModel();
		 try {

			 Gson getstepGson = new Gson();

			 String jsonreq = getstepGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();
			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getstepGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
             JSONObject jsonfilter =new JSONObject("{\"include\" : [\"stepModel.shopItem.itemList\"]}");

			 jsonActions.put("service", "getStep");
			 jsonActions.put("request", jsonRequest);
             jsonActions.put("filter",jsonfilter);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);

			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,StepResponseModel.class);

			 //response time from the Date headers
			 Header[] headers = response.getHeaders("Date");
			 StringBuilder sb1 = new StringBuilder();

			 for(int i=0;i<headers.length;i++){

				 sb1.append(headers[i]);

			 }

			 responseModel.setResponseTime(sb1.toString());
		}catch(Exception e){
		}
		return responseModel;
		}

	//getStep (coupons)
	public final StepResponseModel getStepCoupon(GetStepRequestModel requestModel) {
		// getStep narrowed to stepModel.member.couponContainer; unlike getStep it records no
		// response time, so responseTime is left as the parsed model has it.
		StepResponseModel responseModel = new StepResponseModel();
		 try {

			 Gson getstepCouponGson = new Gson();
			 String jsonreq = getstepCouponGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();
			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getstepCouponGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 JSONObject jsonActions = new JSONObject();
			 // Only the coupon container under member is requested, so other stepModel parts are
			 // expected to be absent from the parsed model.
			 JSONObject jsonfilter =new JSONObject("{\"include\" : [\"stepModel.member.couponContainer\"]}");
			 jsonActions.put("service", "getStep");
			 jsonActions.put("request", jsonRequest);
             jsonActions.put("filter",jsonfilter);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);

			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");
			 String jsonIncome=jRideList.toString();
			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome, StepResponseModel.class);

		}catch(Exception e){

		}
		return responseModel;
		}

	//getStep (commit order)
	public final StepResponseModel getStepCommitOrder(GetStepRequestModel requestModel) {
		// getStep narrowed to stepModel.commitOrder, with no superDealInformationFlag and no
		// response time recorded.
		StepResponseModel responseModel = new StepResponseModel();
		 try {

			 Gson getstepGson = new Gson();

			 String jsonreq = getstepGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();
			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getstepGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 JSONObject jsonfilter =new JSONObject("{\"include\" : [\"stepModel.commitOrder\"]}");

			 jsonActions.put("service", "getStep");
			 jsonActions.put("request", jsonRequest);
             jsonActions.put("filter",jsonfilter);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,StepResponseModel.class);

		}catch(Exception e){
		}
		return responseModel;
		}
	//setSender
	public final BasketApiResponseModel setSender(SenderRequestModel requestModel) {
		// Sends service "setSender" with both session keys taken from the SenderRequestModel; the
		// first action result becomes the returned model.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson setsenderGson = new Gson();

			 String jsonreq = setsenderGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = setsenderGson.toJson(headerModel);

			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setSender");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);

			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
				
		}catch(Exception e){

		}
		return responseModel;	
		}

		//commitOrder
		public final BasketApiResponseModel commitOrder(CommitOrderRequestModel requestModel) {
		// Sends service "commitOrder" with both session keys from the CommitOrderRequestModel; as
		// in most methods, only the first action result is parsed.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson commitGson = new Gson();

			 String jsonreq = commitGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = commitGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "commitOrder");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
				
		}catch(Exception e){
		}
		return responseModel;	
		}

				//setVNews
		public final BasketApiResponseModel setVNews(VNewsRequestModel requestModel) {
		// Sets only the step session key on the header; the cart key is never set here, so the
		// header carries whatever a new HeaderModel starts with for it.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson VNewsGson = new Gson();

			 String jsonreq = VNewsGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = VNewsGson.toJson(headerModel);

			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setVNews");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);

			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
				
		}catch(Exception e){

		}
		return responseModel;	
		}

				//getVNews
		public final VNewsResponseModel getVNews(BasketApiRequestModel requestModel) {
		// Takes the generic BasketApiRequestModel and, unlike setVNews, sends both session keys;
		// the first result is parsed into VNewsResponseModel.
		VNewsResponseModel responseModel = new VNewsResponseModel();
		 try {

			 Gson getVNewsGson = new Gson();

			 String jsonreq = getVNewsGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setCartSessionKey(requestModel.getCartSessionKey());
			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getVNewsGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);


			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "getVNews");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);

			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);
			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,VNewsResponseModel.class);
				
		}catch(Exception e){
		}
		return responseModel;	
		}

	//checkCommitOrder
	public final BasketApiResponseModel checkCommitOrder(BasketApiRequestModel requestModel) {
		// Step key only; sends the generic request model as service "checkCommitOrder" and parses
		// the first result.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson getcheckcommitGson = new Gson();

			 String jsonreq = getcheckcommitGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getcheckcommitGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "checkCommitOrder");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);
			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
		}catch(Exception e){
		}
		return responseModel;	
		}



		//setPayment
		public final BasketApiResponseModel setPayment(SetPaymentRequestModel requestModel) {
		// Step key only; sends the SetPaymentRequestModel as the "setPayment" action and parses
		// the first result.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson getpaymentGson = new Gson();

			 String jsonreq = getpaymentGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getpaymentGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setPayment");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);

			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);



			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
		}catch(Exception e){
		}
		return responseModel;	
		}


		//setRegistedCreditCard
		public final BasketApiResponseModel setRegistedCreditCard(RegistedCreditCardRequestModel requestModel) {
		// Same envelope as setPayment, but the response is read by looping over every action
		// result rather than taking index 0.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson getsetregCreditCarGson = new Gson();

			 String jsonreq = getsetregCreditCarGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getsetregCreditCarGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setRegistedCreditCard");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
				
			 response = httpClient.execute(httpPost);

			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);


			 JSONObject responseJson = new JSONObject(responseBody);

			 // actionResults is kept as an array here; an empty array skips the loop and leaves
			 // the starting empty model in place.
			 JSONArray jRideList = responseJson.getJSONArray("actionResults");
			 
			 // the last action result wins
			 for (int i=0; i<jRideList.length(); i++) { 
			 // If result i has no "response" object, getJSONObject throws and the model parsed
			 // from result i-1 is returned. Example: with three results where the second lacks a
			 // response, the first result's model comes back.
			 String jsonIncome = jRideList.getJSONObject(i).getJSONObject("response").toString();

			 Gson g = new Gson();
             // Each parse replaces the previous model instead of merging into it, so fields
             // present only in an earlier result are lost.
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
			 }

		}catch(Exception e){
	     
		}
		return responseModel;	
		}

		//setCreditCard
		public final BasketApiResponseModel setCreditCard(CreditCardRequestModel requestModel) {
		// Sends the card data as service "setCreditCard" with the step key only; the response loop
		// works exactly as in setRegistedCreditCard.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson getsetCreditCardGson = new Gson();

			 String jsonreq = getsetCreditCardGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getsetCreditCardGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setCreditCard");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
				
			 response = httpClient.execute(httpPost);
			 String responseBody = null;
			 responseBody = readResponseBody(responseBody);


			 JSONObject responseJson = new JSONObject(responseBody);

			 JSONArray jRideList = responseJson.getJSONArray("actionResults");
			 
			 // the last action result wins
			 for (int i=0; i<jRideList.length(); i++) { 
			 String jsonIncome = jRideList.getJSONObject(i).getJSONObject("response").toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
			 }

		}catch(Exception e){
	     
		}
		return responseModel;	
		}

		//setCreditCardInstallment
		public final BasketApiResponseModel setCreditCardInstallment(CreditCardInstallmentRequestModel requestModel) {
		// Sends the installment choice as service "setCreditCardInstallment" with the step key;
		// the same last-result loop as the other two card methods reads the response.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson installmentgGson = new Gson();

			 String jsonreq = installmentgGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = installmentgGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setCreditCardInstallment");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
				
			 response = httpClient.execute(httpPost);
			 String responseBody = null;

			responseBody = readResponseBody(responseBody);




			 JSONObject responseJson = new JSONObject(responseBody);

			 JSONArray jRideList = responseJson.getJSONArray("actionResults");
			 
			 // the last action result wins
			 for (int i=0; i<jRideList.length(); i++) { 
			 String jsonIncome = jRideList.getJSONObject(i).getJSONObject("response").toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
			 }

		}catch(Exception e){
	     
		}
		return responseModel;	
		}

	//setDelivery
	public final BasketApiResponseModel setDelivery(SetDeliveryRequestModel requestModel) {
		// Step key only; reads actionResults[0] like most methods, not the loop used by the three
		// card methods.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson getsetdeliveryGson = new Gson();

			 String jsonreq = getsetdeliveryGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getsetdeliveryGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setDelivery");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;
			 responseBody = readResponseBody(responseBody);


			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
		}catch(Exception e){
		}
		return responseModel;	
		}

	//useAsuraku
	public final BasketApiResponseModel useAsuraku(UseAsurakuRequestModel requestModel) {
		// Sends the UseAsurakuRequestModel as service "useAsuraku" with the step key; getInfo is
		// the method here that reads a UseAsuraku entry back.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson getasurakuGson = new Gson();

			 String jsonreq = getasurakuGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getasurakuGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "useAsuraku");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
             response = httpClient.execute(httpPost);
			 String responseBody = null;
			 responseBody = readResponseBody(responseBody);

			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);

		}catch(Exception e){

		}
		return responseModel;	
		}

		//setInfo
		public final BasketApiResponseModel setInfo(SetInfoRequestModel requestModel, String infoflag) {

		// Differs from the other senders by editing the serialized request text before parsing it.
		// infoflag must be non-null, since String.replace throws on a null replacement and the
		// method then returns the empty model.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson getsetInfoGson = new Gson();

			 String jsonreq = getsetInfoGson.toJson(requestModel);


			 //every "value" in the request JSON is replaced by infoflag
			 String jsonrequest = jsonreq.replace("value", infoflag);

			 // Example: if the model serialized to {"k":"value"} and infoflag is "true", this
			 // parses {"k":"true"}. The replace works on raw text, so keys or longer strings
			 // containing value change too, and an infoflag holding a quote makes this parse
			 // throw.
			 JSONObject jsonRequest = new JSONObject(jsonrequest);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getsetInfoGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setInfo");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
                response = httpClient.execute(httpPost);

			 String responseBody = null;

			 responseBody = readResponseBody(responseBody);



			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);

		}catch(Exception e){

		}
		return responseModel;	
		}

				//getInfo
		public final InfoResponseModel getInfo(GetInfoRequestModel requestModel) {
		// Reads only response.infoMap from the first result and builds InfoResponseModel by hand
		// instead of through Gson; every other field of the model keeps its constructed value.
		InfoResponseModel responseModel = new InfoResponseModel();
		 try {

			 Gson getInfoGson = new Gson();

			 String jsonreq = getInfoGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getInfoGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "getInfo");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
				
			response = httpClient.execute(httpPost);
			 String responseBody = null;
			 responseBody = readResponseBody(responseBody);


			 JSONObject responseJson = new JSONObject(responseBody);
            // The infoMap object is flattened to text for the substring checks below; a missing
            // infoMap throws here and the model is returned without an info map set.
            String jRideList = responseJson.getJSONArray("actionResults").getJSONObject(0)
                    .getJSONObject("response").getJSONObject("infoMap").toString();
            // list and entry are created up front; the entry is used only when the key text is
            // found.
            ArrayList<InfoResponseModel.InfoMap.Entry> list = new ArrayList<>();

            InfoResponseModel.InfoMap.Entry entry = new InfoResponseModel.InfoMap.Entry();
            InfoResponseModel.InfoMap infoMap = new InfoResponseModel.InfoMap();

            // Both checks are substring tests on the infoMap text. The value is true only when
            // "true" comes before "false" in the text that follows UseAsuraku.
            if (jRideList.contains("UseAsuraku")) {
				 entry.setKey("UseAsuraku");
				 String asurakuText = jRideList.substring(jRideList.indexOf("UseAsuraku"));
				 // Example: for text
				 // {"entry":[{"key":"UseAsuraku","value":false},{"key":"X","value":true}]},
				 // falseIndex is smaller so the value is false; if neither word follows the key,
				 // trueIndex is -1 and the value is false.
				 int trueIndex = asurakuText.indexOf("true");
				 int falseIndex = asurakuText.indexOf("false");
				 if(trueIndex >= 0 && (falseIndex < 0 || trueIndex < falseIndex)){
					entry.setValue(true);
				 } else {
					entry.setValue(false);
				 }
				 // The entry is added only when "UseAsuraku" is present; otherwise the list
				 // stays empty.
				 list.add(entry);
            }

			// setEntry runs whether or not the key was found, so a call that gets this far always
			// leaves a non-null info map, possibly with an empty entry list.
			infoMap.setEntry(list);
           responseModel.setInfoMap(infoMap);


		}catch(Exception e){
		
		}
		return responseModel;	
		}

		//setNote
		 public final BasketApiResponseModel setNote(NoteRequestModel requestModel) {
		// Step key only; sends the NoteRequestModel as service "setNote" and parses the first
		// result.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson getsetNoteGson = new Gson();

			 String jsonreq = getsetNoteGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getsetNoteGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setNote");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
                response = httpClient.execute(httpPost);
			 String responseBody = null;
			 responseBody = readResponseBody(responseBody);


			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);
		}catch(Exception e){
		
		}
		return responseModel;
		}       

		//getShopDetail
		public final ShopDetailResponseModel getShopDetail(BasketApiRequestModel requestModel) {
		// Returns ShopDetailResponseModel parsed from the first result; the filter drops
		// shopDetail.shopPaymentList.paymentDetail, the same subtree getStep excludes under
		// stepModel.
		ShopDetailResponseModel responseModel = new ShopDetailResponseModel();
		 try {

			 Gson getShopDetailGson = new Gson();

			 String jsonreq = getShopDetailGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = getShopDetailGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 JSONObject jsonfilter =new JSONObject("{\"exclude\" : [\"shopDetail.shopPaymentList.paymentDetail\"]}");
			 jsonActions.put("service", "getShopDetail");
			 jsonActions.put("request", jsonRequest);
             jsonActions.put("filter",jsonfilter);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
                response = httpClient.execute(httpPost);
			 String responseBody = null;
			 responseBody = readResponseBody(responseBody);


			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,ShopDetailResponseModel.class);
		}catch(Exception e){

		}
		return responseModel;
		}

		//checkAsurakuArea
		public final CheckAsurakuAreaResponseModel checkAsurakuArea(CheckAsurakuAreaRequestModel requestModel) {
		// Step key only; sends service "checkAsurakuArea" and parses the first result into
		// CheckAsurakuAreaResponseModel.
		CheckAsurakuAreaResponseModel responseModel = new CheckAsurakuAreaResponseModel();
		 try {

			 Gson checkAsurakuAreaGson = new Gson();

			 String jsonreq = checkAsurakuAreaGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = checkAsurakuAreaGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "checkAsurakuArea");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
                response = httpClient.execute(httpPost);
			 String responseBody = null;
			 responseBody = readResponseBody(responseBody);


			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             responseModel = g.fromJson(jsonIncome,CheckAsurakuAreaResponseModel.class);
		}catch(Exception e){

		}
		return responseModel;
		}

		//setDlvApp
		public final BasketApiResponseModel setDlvApp(DlvAppRequestModel requestModel) {
		// Sends the DlvAppRequestModel as service "setDlvApp" with the step key and parses the
		// first result.
		BasketApiResponseModel responseModel = new BasketApiResponseModel();
		 try {

			 Gson setDlvAppGson = new Gson();

			 String jsonreq = setDlvAppGson.toJson(requestModel);
			 JSONObject jsonRequest = new JSONObject(jsonreq);

			 HeaderModel headerModel = new HeaderModel();

			 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

			 String jsonhed = setDlvAppGson.toJson(headerModel);
			 JSONObject jsonheader = new JSONObject(jsonhed);

			 //actions
			 JSONObject jsonActions = new JSONObject();
			 jsonActions.put("service", "setDlvApp");
			 jsonActions.put("request", jsonRequest);

			 JSONArray actionsJsonArray = new JSONArray();
			 actionsJsonArray.put(0, jsonActions);
			 jsonheader.put("actions", actionsJsonArray);


			 String postJson = jsonheader.toString();

			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
                response = httpClient.execute(httpPost);
			 String responseBody = null;
			 responseBody = readResponseBody(responseBody);


			 JSONObject responseJson = new JSONObject(responseBody);
             JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                     .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
             // The assignment to a BasketApiResponseModel variable compiles only because
             // CheckAsurakuAreaResponseModel is a subtype of it, so after a successful parse the
             // returned object's runtime class is CheckAsurakuAreaResponseModel.
             responseModel = g.fromJson(jsonIncome,CheckAsurakuAreaResponseModel.class);
		}catch(Exception e){

		}
		return responseModel;
		}

	//setProfile
		public final BasketApiResponseModel setProfile(ProfileRequestModel requestModel) {
			// Step key only; sends the ProfileRequestModel as service "setProfile" and parses the
			// first result.
			BasketApiResponseModel responseModel = new BasketApiResponseModel();
			 try {

				 Gson getprofileGson = new Gson();

				 String jsonreq = getprofileGson.toJson(requestModel);
				 JSONObject jsonRequest = new JSONObject(jsonreq);

				 HeaderModel headerModel = new HeaderModel();

				 headerModel.setStepSessionKey(requestModel.getStepSessionKey());

				 String jsonhed = getprofileGson.toJson(headerModel);
				 JSONObject jsonheader = new JSONObject(jsonhed);

				 //actions
				 JSONObject jsonActions = new JSONObject();
				 jsonActions.put("service", "setProfile");
				 jsonActions.put("request", jsonRequest);

				 JSONArray actionsJsonArray = new JSONArray();
				 actionsJsonArray.put(0, jsonActions);
				 jsonheader.put("actions", actionsJsonArray);


				 String postJson = jsonheader.toString();

				 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

				 httpPost.setEntity(postEntity);
					
				response = httpClient.execute(httpPost);
				 String responseBody = null;
				 responseBody = readResponseBody(responseBody);

				 JSONObject responseJson = new JSONObject(responseBody);
                JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                        .getJSONObject("response");

				 String jsonIncome=jRideList.toString();

				 Gson g = new Gson();
                responseModel = g.fromJson(jsonIncome,BasketApiResponseModel.class);

			}catch(Exception e){

			}
			return responseModel;	
			}
		
		//setCoupon
	public final BasketApiResponseModel setCoupon(SetCouponRequestModel requestCouponModel) {
		// requestCheckcoupon is the value returned: the empty model at first, then the parsed
		// first action result.
		BasketApiResponseModel requestCheckcoupon = new BasketApiResponseModel();
		 try {
			 
			 HeaderModel headerModel = new HeaderModel();

			 Gson setcoupon = new Gson();
			 // Only the step key is set; setting it before the request model is serialized has no
			 // effect on the request JSON, since the two objects are built independently.
			 headerModel.setStepSessionKey(requestCouponModel.getStepSessionKey());

			 String json = setcoupon.toJson(requestCouponModel);
			 JSONObject jsonobj = new JSONObject(json);

			 String json_header = setcoupon.toJson(headerModel);
			 JSONObject jsonheade = new JSONObject(json_header);
			 
			 //actions
			 JSONObject jsonaction = new JSONObject();
			 jsonaction.put("service", "setCoupon");
			 jsonaction.put("request", jsonobj);
			 
			 JSONArray acs = new JSONArray();
			 acs.put(0, jsonaction);
			 jsonheade.put("actions", acs);
			 
			
			 String postJson = jsonheade.toString();
			 StringEntity postEntity = new StringEntity(postJson, "UTF-8");

			 httpPost.setEntity(postEntity);
				
		    response = httpClient.execute(httpPost);
			 String responseBody = null;
			 responseBody = readResponseBody(responseBody);
			

			 JSONObject responseJson = new JSONObject(responseBody);
            JSONObject jRideList  = responseJson.getJSONArray("actionResults").getJSONObject(0)
                    .getJSONObject("response");

			 String jsonIncome=jRideList.toString();

			 Gson g = new Gson();
            requestCheckcoupon = g.fromJson(jsonIncome,BasketApiResponseModel.class);


		}catch(Exception e){
		
		}
		// As everywhere else, an exception anywhere above returns the empty model created at the
		// start of the method.
		return requestCheckcoupon;	
		}

}
