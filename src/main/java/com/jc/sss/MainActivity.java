/*
 * Runs the app's home screen, where a grid of image tiles and a side drawer list both open the
 * same section screens. Events, the social icons and Info open only when a network connection is
 * up; otherwise a centred custom toast is shown. On start, unless the "regstatus" preference is
 * already "registered", a register-or-skip dialog appears. Register opens a form whose fields are
 * cleaned and checked, then stored in nameValuePairs. MyTask posts those pairs from a background
 * thread and, once the server answers, marks the user as registered. The form click handler and
 * the task share state through the nameValuePairs and serverMessage fields.
 */
package com.jc.sss;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class MainActivity extends ActionBarActivity implements OnClickListener{
	TextView tv_blink,tv_call;
	WebView wv_blink_text;
	ImageView gimv1,gimv2,gimv3,gimv4,gimv5,gimv6,gimv7,gimv8,gimv9,gimv10,gimv11,gimv12,gimv13,gimv14,gimv15,gimv_sangatana;
	ImageView gimv_upload;
	ImageButton imgbtn_twt,imgbtn_fb,imgbtn_yt,imgbtn_info;
	ListView dlv;
	LinearLayout frm_lay;
	ActionBarDrawerToggle actnBarDrwrTgle;
	DrawerLayout	drw_lay;
	/**
	 * Set to 1 once the user registers or skips. Being static, it outlives recreation of this
	 * activity within the same process, so the prompt is not shown again until the process
	 * restarts.
	 */
	static int dialog_ref=0;
	/**
	 * Only read by selectLanguage's Hindi button. Nothing in this class changes it from 0, so that
	 * button always cancels d_regskip too.
	 */
	int dialog_cancel_ref=0;
	Button b_hindi,b_english,b_reg,b_skip,b_reg_sub,b_reg_can;
	ArrayList<NameValuePair> nameValuePairs;
	CharSequence serverMessage;Dialog d_sel_lan,d_reguser,d_regskip;
	EditText et_runame,et_rumobino,et_ruemail,et_rucity;
	/**
	 * social_media_ref is set to 1, 2 or 3 for the Facebook, YouTube and Twitter icons just before
	 * SocialMedia starts. The choice is not carried by an intent extra; it is left in this static
	 * field.
	 */
	static int social_media_ref=0;String res,blink_text_url;
	/**
	 * permitAll lifts every StrictMode check. onCreate applies it to the main thread only.
	 */
	@SuppressLint("NewApi")
	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
    .permitAll().build();
	int email_ref=0;
	/**
	 * panel_items and imgs are parallel arrays with 11 entries each, indexed by drawer position.
	 * getCount uses panel_items.length, so a shorter imgs array would make getView index past its
	 * end.
	 */
	String panel_items[]={"हमारे बारे में",
			"घोषणा पत्र",
			"राष्ट्रीय नेतृत्व",
			"निर्वाचित सदस्य",
			"संगठन",
			"कार्यक्रम",
			"मीडिया",
			"महत्वपूर्ण लिंक",
			"हमसे संपर्क करें",
			"हमसे जुड़ें/सदस्यता हेतु",
			"संगठन को जानकरी भेजे ",};
	
	int imgs[]={
			R.drawable.aboutbjp,
			R.drawable.manifesto_p,
			R.drawable.nationalleadership,
			R.drawable.elected_members_g,
			R.drawable.sangatan,
			R.drawable.event_p,
			R.drawable.media_g,
			R.drawable.links_g,
			R.drawable.contactus_g,
			R.drawable.joinus_g,
			R.drawable.upload_g,
			};
	
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StrictMode.setThreadPolicy(policy);
		 ActionBar bar = getActionBar();
		 bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#278D27")));
		setContentView(R.layout.activity_main);
		SharedPreferences shruser=getSharedPreferences("sharedprefreg", MODE_PRIVATE);
		  // The default "no name found" never equals "registered", so a missing key counts as
		  // unregistered. The dialog also needs dialog_ref still at 0.
		  if(!shruser.getString("regstatus", "no name found").equals("registered") && dialog_ref==0){
			regOrSkip();
		}
		
		tv_call=(TextView)findViewById(R.id.tv_blink1);
		tv_call.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_DIAL only opens the dialer with the number filled in. Nothing is dialled
				// until the user confirms.
				Uri number = Uri.parse("tel:18000000000");
				Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
				startActivity(callIntent);
			}
		});
		tv_blink=(TextView)findViewById(R.id.tv_blink);
		 // Alpha goes from 0 to 1 over 250 ms and then reverses, forever. The text fades in and
		 // out on a 500 ms cycle, starting after a 20 ms offset.
		 Animation anim = new AlphaAnimation(0.0f, 1.0f);
		    anim.setDuration(250); 
		    anim.setStartOffset(20);
		    anim.setRepeatMode(Animation.REVERSE);
		    anim.setRepeatCount(Animation.INFINITE);
		    tv_blink.startAnimation(anim);
		    
    	// gvm1 to gvm11 open the same screens as drawer positions 0 to 10, in the same order. The
    	// last four views are the social and info icons, and all fifteen share this activity's
    	// onClick.
    	gimv1=(ImageView)findViewById(R.id.gvm1);
		gimv2=(ImageView)findViewById(R.id.gvm2);
		gimv3=(ImageView)findViewById(R.id.gvm3);
		gimv4=(ImageView)findViewById(R.id.gvm4);
		gimv5=(ImageView)findViewById(R.id.gvm5);
		gimv6=(ImageView)findViewById(R.id.gvm6);
		gimv7=(ImageView)findViewById(R.id.gvm7);
		gimv8=(ImageView)findViewById(R.id.gvm8);
		gimv9=(ImageView)findViewById(R.id.gvm9);
		gimv10=(ImageView)findViewById(R.id.gvm10);
		gimv11=(ImageView)findViewById(R.id.gvm11);
		gimv12=(ImageView)findViewById(R.id.imageView_fb);
		gimv13=(ImageView)findViewById(R.id.imageView_yt);
		gimv14=(ImageView)findViewById(R.id.imageView_tw);
		gimv15=(ImageView)findViewById(R.id.imageView_info);
		
		gimv1.setOnClickListener(this);
		gimv2.setOnClickListener(this);
		gimv3.setOnClickListener(this);
		gimv4.setOnClickListener(this);
		gimv5.setOnClickListener(this);
		gimv6.setOnClickListener(this);
		gimv7.setOnClickListener(this);
		gimv8.setOnClickListener(this);
		gimv9.setOnClickListener(this);
		gimv10.setOnClickListener(this);
		gimv11.setOnClickListener(this);
		gimv12.setOnClickListener(this);
		gimv13.setOnClickListener(this);
		gimv14.setOnClickListener(this);
		gimv15.setOnClickListener(this);
		
		drw_lay=(DrawerLayout)findViewById(R.id.drawer_layout);
		frm_lay=(LinearLayout)findViewById(R.id.content_frame);
		dlv=(ListView)findViewById(R.id.left_drawer);
		// The toggle ties the drawer to the action bar's home icon. It only behaves correctly with
		// the syncState call in onPostCreate, the forwarding in onConfigurationChanged and the
		// check in onOptionsItemSelected.
		actnBarDrwrTgle=new ActionBarDrawerToggle(this, drw_lay, R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close);
		drw_lay.setDrawerListener(actnBarDrwrTgle);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		dlv.setAdapter(new MyAdapter());
		dlv.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					// Each position matches its panel_items index, so only one branch runs per
					// click. Position 5 (events) is the only drawer entry that needs a network
					// connection.
					if(position==0){
						startActivity(new Intent(getApplicationContext(),AboutBjp.class));
					}
					if(position==1){
						startActivity(new Intent(getApplicationContext(),Manifest.class));
					}
					if(position==2){
						startActivity(new Intent(getApplicationContext(),NationalLeaders.class));
					}
					if(position==3){
						startActivity(new Intent(getApplicationContext(),ElectedMembers.class));
					}
					if(position==4){
						startActivity(new Intent(getApplicationContext(),Sangatana.class));
					}
					if(position==5){
						if(isNetworkAvailable()){
						startActivity(new Intent(getApplicationContext(),Events.class));
						}
						else{
							showCustomAlert();
						}
					}
					if(position==6){
						startActivity(new Intent(getApplicationContext(),Media.class));
					}
					if(position==7){
						startActivity(new Intent(getApplicationContext(),Links.class));
					}
					if(position==8){
						startActivity(new Intent(getApplicationContext(),ContactUs.class));
					}
					if(position==9){
						startActivity(new Intent(getApplicationContext(),JoinUs.class));
					}
					if(position==10){
						startActivity(new Intent(getApplicationContext(),Upload.class));
					}
					
			}
		}
		);
	}
	/**
	 * Shows an untitled dialog with a transparent window background so only the layout's own shape
	 * is visible. It does not close on an outside touch. Register proceeds only with a network
	 * connection; otherwise the dialog stays open and the no-network toast appears.
	 */
	public void regOrSkip(){
		
		d_regskip=new Dialog(this);
		d_regskip.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d_regskip.setContentView(R.layout.reg_skip);
		d_regskip.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		d_regskip.show();
		d_regskip.setCanceledOnTouchOutside(false);
		b_reg=(Button)d_regskip.findViewById(R.id.btn_reg);
		b_skip=(Button)d_regskip.findViewById(R.id.btn_skip);
		
		b_reg.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				if(isNetworkAvailable()){
					// dialog_ref becomes 1 before the form opens, so a later cancel of the form
					// still suppresses the prompt for this process.
					d_regskip.cancel();dialog_ref=1;
				regUser();
				}
				else
				{
					showCustomAlert();
				}
			}
		});
		b_skip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				d_regskip.cancel();dialog_ref=1;	
			}
		});
		
	}
	/**
	 * Hindi shows a toast and closes this dialog, and also the register-or-skip dialog while
	 * dialog_cancel_ref is 0. English only shows a toast and leaves the dialog open.
	 */
	public void selectLanguage(){
		d_sel_lan=new Dialog(this);
		d_sel_lan.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d_sel_lan.setContentView(R.layout.language);
		d_sel_lan.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		d_sel_lan.show();
		d_sel_lan.setCanceledOnTouchOutside(false);
		b_hindi=(Button)d_sel_lan.findViewById(R.id.btn_hindi);
		b_english=(Button)d_sel_lan.findViewById(R.id.btn_english);
		b_hindi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "Hindhi selected", Toast.LENGTH_SHORT).show();
				if(dialog_cancel_ref==0)
				{d_regskip.cancel();}
				d_sel_lan.cancel();
				
			}
		});
		b_english.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Toast.makeText(getApplicationContext(), "Under construction", Toast.LENGTH_SHORT).show();
				
				
			}
		});
	}
	/**
	 * Builds the registration form dialog. It can only be left through submit with valid input,
	 * its cancel button, or the back key.
	 */
	public void regUser(){
		d_reguser=new Dialog(this);
		d_reguser.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d_reguser.setContentView(R.layout.userregistration);
		d_reguser.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		d_reguser.show();
		
		d_reguser.setCanceledOnTouchOutside(false);
		// Copying the current window attributes first keeps every setting except the overridden
		// width, height and gravity. That makes the dialog span the screen width.
		LayoutParams lp = new LayoutParams();
	    lp.copyFrom(d_reguser.getWindow().getAttributes());
	    lp.width = LayoutParams.MATCH_PARENT;
	    lp.height = LayoutParams.WRAP_CONTENT;
	    lp.gravity = Gravity.CENTER;
	    d_reguser.getWindow().setAttributes(lp);
	    
	    // asign the buttons, editext
	    b_reg_sub=(Button)d_reguser.findViewById(R.id.btn_reg_sub);
	    b_reg_can=(Button)d_reguser.findViewById(R.id.btn_reg_can);
	    et_runame=(EditText)d_reguser.findViewById(R.id.et_runame);
		et_rumobino=(EditText)d_reguser.findViewById(R.id.et_rumobino);
		et_ruemail=(EditText)d_reguser.findViewById(R.id.et_ruemail);
		et_rucity=(EditText)d_reguser.findViewById(R.id.et_rustate);
		
		
		
		b_reg_sub.setOnClickListener(new View.OnClickListener() {
			@Override
			@SuppressLint("NewApi")
			public void onClick(View v) {
				// 0 = no e-mail given, 1 = invalid e-mail, 2 = valid e-mail
				email_ref=0;
				String un1=et_runame.getText().toString();
				String umobino1=et_rumobino.getText().toString();
				String uemail=et_ruemail.getText().toString();
				String remail="no_email";
				if(uemail!=null &&(!uemail.isEmpty())){
					email_ref=1;
				remail=uemail.replaceAll("[^\\w-@.]+", "");
				EmailValidator emailValidator=new EmailValidator();
				if(emailValidator.validate(remail))
				{
					email_ref=2;
				}
				}
				String ucity1=et_rucity.getText().toString();
				
				// Keeps only word characters, whitespace, hyphens and underscores. Java's \w is
				// ASCII-only by default, so Devanagari letters are stripped too. For example,
				// "98765.43210" becomes "9876543210" and then passes the ten-digit check.
				String un=un1.replaceAll("[^\\w\\s\\-_]", "");
				String umobino=umobino1.replaceAll("[^\\w\\s\\-_]", "");
				String ucity=ucity1.replaceAll("[^\\w\\s\\-_]", "");
				
			// The outer test passes if any one of name, mobile or city is non-empty. The nested
			// checks then run in order: name, mobile present, ten digits, e-mail state, city. Only
			// the first failing field gets an error.
			if(un!=null&&(!un.isEmpty())||umobino!=null&&(!umobino.isEmpty())||ucity!=null&&(!ucity.isEmpty())){
				
					if(un!=null&&(!un.isEmpty())){
						if(umobino!=null&&(!umobino.isEmpty())){
								// matches needs the whole string to be exactly ten ASCII digits.
								// "98765 43210" fails because the space is kept by the cleanup.
								if(umobino.matches("[0-9]{10}")){
								// Passes for an empty e-mail (0) or a valid one (2). A non-empty
								// address that fails the pattern (1) is rejected.
								if(email_ref==2||email_ref==0){
								if(ucity!=null&&(!ucity.isEmpty()))
								{
									
									
								
										// A new list is built on each valid submit, before
										// execute. MyTask reads this field from its background
										// thread under the keys k_name, k_mobile, k_email and
										// k_city.
										nameValuePairs = new ArrayList<NameValuePair>();
										nameValuePairs.add(new BasicNameValuePair("k_name",un));
										nameValuePairs.add(new BasicNameValuePair("k_mobile",umobino));
										nameValuePairs.add(new BasicNameValuePair("k_email",remail));
										nameValuePairs.add(new BasicNameValuePair("k_city",ucity));
										new MyTask().execute();
										// Both dialogs close right away, before the server
										// replies. The result is reported later by MyTask's toast.
										dialog_ref=1;d_regskip.cancel();d_reguser.cancel();
									
								}
								else{
									et_rucity.setError("enter your city");
								}
								}
								else{
									et_ruemail.setError("Invalid e-mail");
								}
								}
								else{
									et_rumobino.setError("Plz enter 10 digits");
								}
						}
						else{
							et_rumobino.setError("enter your mobile no");
						}
					}
					else{
						et_runame.setError("enter your name");
					}
				}
				else{
					Toast.makeText(getApplicationContext(), "Fill all the details", Toast.LENGTH_SHORT).show();
				}
			}
		});
		b_reg_can.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the form closes. dialog_ref is already 1, so no prompt returns until the
				// process restarts.
				d_reguser.cancel();
			}
		});
		
	}
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Runs after state restore so the drawer indicator matches whether the drawer is open.
		actnBarDrwrTgle.syncState();
		
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		actnBarDrwrTgle.onConfigurationChanged(newConfig);
		
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item){

		// The toggle consumes taps on the home icon to open or close the drawer. Other items fall
		// through to the superclass.
		if(actnBarDrwrTgle.onOptionsItemSelected(item)){
			return true;
		}
	return super.onOptionsItemSelected(item);
}

	
	/**
	 * Feeds the drawer list from panel_items and imgs. getView inflates a fresh row on every call,
	 * without reusing convertView. getItem and getItemId return placeholders; the click listener
	 * uses only the position.
	 */
	class MyAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return panel_items.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint({ "ViewHolder", "InflateParams" })
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v=getLayoutInflater().inflate(R.layout.custom_panel, null);
			TextView tv=(TextView)v.findViewById(R.id.textView1);
			ImageView imv=(ImageView)v.findViewById(R.id.imageView2);
			tv.setText(panel_items[position]);
			imv.setImageResource(imgs[position]);
			return v;
		}
		
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id. Events, the three social icons and Info check the
		// network first; the other tiles open their screens directly.
		switch(v.getId()){
		case R.id.gvm1: startActivity(new Intent(getApplicationContext(),AboutBjp.class));break;
		case R.id.gvm2: startActivity(new Intent(getApplicationContext(),Manifest.class));break;
		case R.id.gvm3: startActivity(new Intent(getApplicationContext(),NationalLeaders.class));break;
		case R.id.gvm4: startActivity(new Intent(getApplicationContext(),ElectedMembers.class));break;
		case R.id.gvm5: 
						startActivity(new Intent(getApplicationContext(),Sangatana.class));
						break;
		case R.id.gvm6: 
						if(isNetworkAvailable()){
						startActivity(new Intent(getApplicationContext(),Events.class));break;
						}
						else
						{
							showCustomAlert();
						}
						break;
		case R.id.gvm7: startActivity(new Intent(getApplicationContext(),Media.class));break;
		case R.id.gvm8: startActivity(new Intent(getApplicationContext(),Links.class));break;
		case R.id.gvm9: startActivity(new Intent(getApplicationContext(),ContactUs.class));break;
		case R.id.gvm10: startActivity(new Intent(getApplicationContext(),JoinUs.class));break;
		case R.id.gvm11: startActivity(new Intent(getApplicationContext(),Upload.class));break;
		case R.id.imageView_fb:
								if(isNetworkAvailable()){
								// The social value is stored only when a network connection
								// exists, just before SocialMedia starts.
								social_media_ref=1;
								startActivity(new Intent(getApplicationContext(),SocialMedia.class));
								}
								else{
									showCustomAlert();
								}
								break;
		case R.id.imageView_yt:
								if(isNetworkAvailable()){
								social_media_ref=2;
								startActivity(new Intent(getApplicationContext(),SocialMedia.class));
								}
								else{
									showCustomAlert();
								}
								break;
		case R.id.imageView_tw:
								if(isNetworkAvailable()){
								social_media_ref=3;
								startActivity(new Intent(getApplicationContext(),SocialMedia.class));
								}
								else{
									showCustomAlert();
								}
								break;
		case R.id.imageView_info:
								if(isNetworkAvailable()){
								startActivity(new Intent(getApplicationContext(),Info.class));
								}
								else{
									showCustomAlert();
								}
		
		}
		
	}
	/**
	 * getActiveNetworkInfo returns null when there is no default network, which counts as offline
	 * here, as does a network that is present but not connected.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	    
	}
	@Override
	protected void onResume() {
		
		super.onResume();
		
	}
	@Override
	public void onBackPressed() {
			
			super.onBackPressed();

	}
	/**
	 * Inflates the toast layout into a short, centred toast. Every no-network branch in this class
	 * uses it.
	 */
	@SuppressLint("InflateParams")
	public void showCustomAlert() {

	    Context context = getApplicationContext();
	    LayoutInflater inflater = getLayoutInflater();
	    
	    View customToastroot = inflater.inflate(R.layout.toast, null);
	    
	    Toast customtoast = new Toast(context);
	    customtoast.setView(customToastroot);
	    customtoast.setGravity(Gravity.CENTER, 0, 0);
	    customtoast.setDuration(Toast.LENGTH_SHORT);
	    customtoast.show();
	}
	public class EmailValidator {

		private Matcher matcher;

		private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

		private Pattern pattern = Pattern.compile(EMAIL_PATTERN);

		/**
		 * Validate an e-mail address with regular expression
		 * 
		 * @param email
		 *            e-mail address for validation
		 * @return true if the whole address matches EMAIL_PATTERN, false otherwise
		 */
		public boolean validate(final String email) {

			// matches() must consume the whole input, so trailing text after a valid address makes
			// it fail. The matcher field is replaced on every call.
			matcher = pattern.matcher(email);
			return matcher.matches();

		}
	}
	/**
	 * Shows a progress dialog on the UI thread, posts the form from a background thread, then
	 * dismisses the dialog and stores the result back on the UI thread.
	 */
	class MyTask extends AsyncTask<Void, Void, Void>{
		ProgressDialog pg;
		@Override
		protected void onPreExecute() {
			pg=new ProgressDialog(MainActivity.this);
			pg.setTitle("Registation:");
			pg.setMessage("Plz wait.....!");
			pg.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				
				HttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(
						"https://www.registration.example/app/user_registration.php");
				// Sends the pairs as a UTF-8 form-urlencoded body.
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs,
						HTTP.UTF_8));
				ResponseHandler<String> responseHandler = new BasicResponseHandler();
				// BasicResponseHandler returns the body as a string and throws for status codes of
				// 300 or more. Such a reply ends in the catch blocks below.
				final String response = httpclient.execute(httppost,
						responseHandler);
				JSONObject json_data = new JSONObject(response);
				// The server's JSON must have a "re" entry. Its value becomes the toast text and
				// is the signal that registration went through.
				serverMessage = (CharSequence)json_data.get("re");
				

			} catch (UnsupportedEncodingException e) 
			{
				
			}
			 catch (ClientProtocolException e) {
				 
			 
			} catch (IOException e) {
				 
				 
			}
			 catch (JSONException e) {
				 e.printStackTrace();
			 }
			// Every caught exception is swallowed, leaving serverMessage unchanged. onPostExecute
			// then reports failure when the field is null.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The guard avoids dismissing a dialog that is already gone.
			if(pg!=null&&pg.isShowing()){
				pg.dismiss();
			}
			// Registered only once the server answered; otherwise the prompt comes again next start.
			if(serverMessage!=null){
				SharedPreferences sp=getSharedPreferences("sharedprefreg", MODE_PRIVATE);
				SharedPreferences.Editor editor=sp.edit();
				// commit writes synchronously, so the next onCreate sees "registered" and shows no
				// prompt.
				editor.putString("regstatus","registered");
				editor.commit();
			}
				// Shows the server's message, or a fixed failure text when no reply was parsed.
				Toast.makeText(getApplicationContext(), serverMessage!=null?serverMessage:"Registration failed, try again later", Toast.LENGTH_SHORT).show();
				
			
			
			super.onPostExecute(result);
		}
		
		
	}
	
	class MyWebClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loads each requested URL in the same WebView, then returns the superclass's result.
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
	
}
