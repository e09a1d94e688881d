/*
 * Shows contact details from a bundled HTML asset in a WebView, together with a feedback form for
 * name, mobile number, optional e-mail and comment. On Send, when a network is present, each field
 * is stripped of unwanted characters and the fields are checked in a fixed order. The check stops
 * at the first failing field and sets an error on it. A passing form is stored in nameValuePairs
 * and posted by MyTask in the background. MyTask reports the outcome with a toast and clears the
 * form only on success, while Cancel clears it at once.
 */
package com.jc.sss;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

@SuppressLint("NewApi")
public class ContactUs extends ActionBarActivity {

	/**
	 * Built with permitAll when the activity is constructed and installed in onCreate, so
	 * StrictMode flags nothing on the main thread.
	 */
	@SuppressLint("NewApi")
	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

	WebView wvcontactus;
	Button feedback_cancel,feedback_send; 
	EditText et_fname,et_fmobileno,et_femail,et_fcomment;
	/**
	 * Filled by the Send handler just before MyTask starts and read by MyTask on its background
	 * thread.
	 */
	ArrayList<NameValuePair> nameValuePairs; 

	String contactusUrl;

	// 0 = no email entered, 1 = invalid email, 2 = valid email
	int email_ref=0;
	/**
	 * Set to 1 at the first WebView resource load, so the loading dialog is created at most once
	 * per activity.
	 */
	int dialog_ref = 0;

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_us);

		ActionBar bar = getActionBar();
		bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));

		StrictMode.setThreadPolicy(policy);

		et_fname=(EditText) findViewById(R.id.et_fname);
		et_fmobileno=(EditText) findViewById(R.id.et_fmobileno);
		et_femail=(EditText) findViewById(R.id.et_femail);
		et_fcomment=(EditText) findViewById(R.id.et_fcomments);

		feedback_send=(Button) findViewById(R.id.btn_feedback_send);
		feedback_cancel=(Button) findViewById(R.id.btn_feedback_can);

		wvcontactus=(WebView) findViewById(R.id.wvcontactinfo);

		wvcontactus.clearCache(true);
		wvcontactus.clearHistory();
		wvcontactus.getSettings().setJavaScriptEnabled(true);
		wvcontactus.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		wvcontactus.setWebViewClient(new WebViewClient(){		
			ProgressDialog progrDialog;
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL here and returning true keeps followed links inside the contact
				// WebView.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onLoadResource(WebView view, String url) {
				// Show the progress dialog only for the first loaded resource
				if(dialog_ref==0){
					if(progrDialog == null){
						progrDialog = new ProgressDialog(ContactUs.this);
						progrDialog.setMessage("Loading...");
						progrDialog.show();

					}
					dialog_ref=1;
				}
				
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				try{
					// Catches the null dialog case, where the page finished before any resource
					// load created it.
					progrDialog.dismiss();
				}catch(Exception exception){
					exception.printStackTrace();
				}
			}
		});
		wvcontactus.loadUrl("file:///android_asset/contactus_h.html");

		feedback_send.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(isNetworkAvailable())
				{
					// A blank e-mail is sent as the literal no_email and counts as acceptable
					// (email_ref 0).
					String femail="no_email";
					email_ref=0;

					String fname1=et_fname.getText().toString();
					String fmobile1=et_fmobileno.getText().toString();
					String femail1=et_femail.getText().toString();

					if(femail1!=null && !femail1.isEmpty())
					{
						email_ref=1;
						femail=femail1.replaceAll("[^\\w-@.]+","");
						EmailValidator email_validator=new EmailValidator();
						if(email_validator.validate(femail))
						{
							email_ref=2;
						}
					}
					String fcomString1=et_fcomment.getText().toString();

					// Keeps only word characters, whitespace, hyphens and underscores; a name made
					// only of symbols becomes empty and fails the check below.
					String fname=fname1.replaceAll("[^\\w\\s\\-_]","");
					String fmobile=fmobile1.replaceAll("[^\\w\\s\\-_]","");
					String fcomString=fcomString1.replaceAll("[^\\w\\s\\-_]","");

					// Checks run in the order name, mobile, e-mail, comment. Only the first
					// failure gets an error, and the list is built only when every check passes.
					if(fname!=null && !fname.isEmpty())
					{
						if(fmobile!=null && !fmobile.isEmpty())
						{
							// Requires exactly ten digits: "9876543210" passes, but
							// "+919876543210" has already lost its plus and fails on length, and
							// "98765 43210" fails because the space is kept.
							if(fmobile.matches("[0-9]{10}"))
							{
								// email_ref 1, an address that was entered but does not match, is
								// the only rejected e-mail state.
								if(email_ref==2 || email_ref==0)
								{
									if(fcomString!=null && !fcomString.isEmpty())
									{
										nameValuePairs = new ArrayList<NameValuePair>();
										nameValuePairs.add(new BasicNameValuePair("k_fname",fname));
										nameValuePairs.add(new BasicNameValuePair("k_fmobile",fmobile));
										nameValuePairs.add(new BasicNameValuePair("k_femail",femail));
										nameValuePairs.add(new BasicNameValuePair("k_fcomment",fcomString));

										// A fresh task is created on each tap, because an
										// AsyncTask instance can run only once.
										new MyTask().execute();
									}
									else
									{
										et_fcomment.setError("Enter your comment");
									}
								}else
								{ 
									et_femail.setError("invalid email");
								}
							}
							else
							{
								et_fmobileno.setError("Enter 10 digits");
							}
						}
						else
						{
							et_fmobileno.setError("Enter your mobile no");
						}
					}
					else
					{
						et_fname.setError("Enter your name");			
					}
				}else
				{
					showCustomAlert();
				}
			}
		});

		// Clears the four inputs only; the WebView and any MyTask that is running are left alone.
		feedback_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				et_fname.setText("");
				et_fmobileno.setText("");
				et_femail.setText("");
				et_fcomment.setText("");

			}
		});
	}
	/**
	 * Holds EMAIL_PATTERN compiled once per instance; the Send handler builds a new one on each
	 * tap that has an e-mail.
	 */
	public class EmailValidator {

		private Pattern pattern;
		private Matcher matcher;

		private static final String EMAIL_PATTERN = 
				"^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
						+ "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";


		public EmailValidator(){
			pattern = Pattern.compile(EMAIL_PATTERN);
		}

		/**
		 * Checks an e-mail address against EMAIL_PATTERN.
		 * @param email e-mail address to check
		 * @return true if the address matches, false otherwise
		 */
		public boolean validate(final String email){

			// matches() needs the whole string to fit the pattern, not just a part of it.
			matcher = pattern.matcher(email);
			return matcher.matches();

		}
	}


	/**
	 * onPreExecute shows a dialog on the UI thread, doInBackground posts the form, and
	 * onPostExecute closes the dialog and reports the result through the sent flag.
	 */
	class MyTask extends AsyncTask<Void, Void, Void>{
		ProgressDialog pg;
		boolean sent;

		@Override
		protected void onPreExecute() {
			pg = new ProgressDialog(ContactUs.this);
			pg.setTitle("Sending:");
			pg.setMessage("Plz wait.....!");
			pg.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				HttpClient httpclient = 
						new DefaultHttpClient();

				HttpPost httppost = 
						new HttpPost("https://www.state-party.example/app/feedback_insert.php");

				// Sends the four pairs as a URL-encoded form body in UTF-8.
				httppost.setEntity(new 
						UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8));

				// BasicResponseHandler throws for a status of 300 or above, so sent becomes true
				// only when the request returns below 300 with no exception; any caught exception
				// leaves it false.
				httpclient.execute(httppost, new BasicResponseHandler());
				sent=true;
			}
			catch (UnsupportedEncodingException e) {

			}
			catch (ClientProtocolException e) {

			}
			catch (IOException e) {

			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if(pg!=null && pg.isShowing())
			{
				pg.dismiss();
			}
			// On failure the entries are kept, so the user can tap Send again without retyping.
			if(sent)
			{
				Toast.makeText(getApplicationContext(), "Feedback has sent successfully!", Toast.LENGTH_SHORT).show();
				et_fname.setText("");
				et_fmobileno.setText("");
				et_femail.setText("");
				et_fcomment.setText("");
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Feedback could not be sent, try again later", Toast.LENGTH_SHORT).show();
			}
			super.onPostExecute(result);
		}

	}

	class MyWebClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}

	}

	/**
	 * Offline means either no active network (null) or one that is not connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = 
				(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Same centered custom toast as elsewhere, but shown for the short duration.
	 */
	@SuppressLint("InflateParams")
	public void showCustomAlert()
	{
		Context context = getApplicationContext();

		LayoutInflater inflater = getLayoutInflater();

		View layout = inflater.inflate(R.layout.toast, null);

		Toast toast = new Toast(context);

		toast.setView(layout);

		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show(); 

	}
}
