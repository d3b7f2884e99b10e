/*
 * Hosts the app's main screen: a bottom bar with three tabs (home, tool, mycenter) that swaps the
 * fragment inside main_body and recolors the tab labels. onCreate wires the bar and starts
 * background work: sys syncs local data once, one thread polls MainActivity.is_login each second
 * and then starts the account-check loop in close_activity, and getversion (run from onStart)
 * posts update notices to the Handler. Much of the state is static and shared with other screens:
 * activity and check_login end the check loop, noti_type with judge_skip picks a screen to jump to, and
 * sethomeui or setmycenterui ask onStart to redraw a tab. It also exports lists to a shared Excel
 * file, and it stops and restarts the keep-alive service on back presses and on Home or
 * recent-apps presses.
 */
package com.example.up_data.Fragment_ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.up_data.MainActivity;
import com.example.up_data.R;
import com.example.up_data.error;
import com.example.up_data.excel.share_excel;
import com.example.up_data.home_ui.full_time.full_time_data_seach_onclick;
import com.example.up_data.home_ui.full_time.full_time_fragment_page;
import com.example.up_data.home_ui.home;
import com.example.up_data.home_ui.part_time.part_time_data_seach_onclick;
import com.example.up_data.home_ui.part_time.part_time_fragment_page;
import com.example.up_data.login.login;
import com.example.up_data.mycenter_ui.get_send.get_send;
import com.example.up_data.mycenter_ui.mycenter;
import com.example.up_data.mycenter_ui.set.set;
import com.example.up_data.mysql.database_operations;
import com.example.up_data.mysql.local_mysql.part_time_information;
import com.example.up_data.mysql.local_mysql.registration_information;
import com.example.up_data.mysql.local_mysql.service_get_user_data;
import com.example.up_data.mysql.mysql;
import com.example.up_data.time;
import com.example.up_data.tool_ui.tool;
import com.example.up_data.type_valueof.service.keep_alive_service.KeepAliveService;
import com.example.up_data.until.DateNormalizer;
import com.example.up_data.until.TimeCheckUtil;
import com.example.up_data.version.service_version;
import com.example.up_data.version.version;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class buttom_change extends AppCompatActivity {
	public TextView home_text, history_text, mycenter_text;
	public FrameLayout mainBody;
	public FragmentManager fm;
	public static ImageView home_text_line, history_text_line, mycenter_text_line;
	public static LinearLayout main_body_buttom, buttom_change_home, buttom_change_tool, buttom_change_mycenter;
	/**
	 * activity is the stop flag for the loop in close_activity; onCreate sets it false and
	 * onDestroy sets it true. check_login gates the login-state branch of that loop. is_start makes Home or
	 * recent-apps presses call stopPushService only once after each onCreate.
	 */
	public static boolean activity = true, check_login = true, updata, is_start = false;
	public static mysql mysql_2 = new mysql();//创建对象
	public static Handler handler;
	public static Thread th, pushThread3;
	public static part_time_information part_time_information;
	/**
	 * noti_type selects the target screen in judge_skip, and stopPushService only stops the
	 * service while it is empty. bu_onclick records the tab that was selected last.
	 */
	public static String noti_type = "", bu_onclick = "";
	/**
	 * Used by onBackPressed: a second press within this many milliseconds of the previous one lets
	 * the system back action run.
	 */
	public static final long DOUBLE_BACK_INTERVAL = 1000; // 双击间隔时间（毫秒）
	private static final String PREFS_NAME = "app_prefs";
	private static final String KEY_USER_RETURNED = "user_returned";
	/**
	 * onclick_mycenter is true only after a mycenter tab target was tapped, and other code reads
	 * it through onclick_mycenter(). onStart consumes sethomeui and setmycenterui, then clears
	 * them.
	 */
	public static boolean onclick_mycenter = false, sethomeui = false, setmycenterui = false;//判断是否是做的菜单
	private static final String WORKER_TAG = "delay_start_service";//延迟启动后台任务id
	/**
	 * Shared by hometime and mycentertime, so a quick tap is measured against the last recorded
	 * tap on either tab.
	 */
	private long firstTime = 0;
	/**
	 * Holds the latest version reply; the Handler reads its "vn" and "is" entries.
	 */
	public static Map<String, String> map = new HashMap<>();
	/**
	 * Once getversion sets get_new_version to false, later getversion calls do nothing, because no
	 * code here sets it back to true.
	 */
	public static boolean get_new_version = true, judge_skip = false;
	private BroadcastReceiver systemDialogReceiver;
	public static long lastBackPressedTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only an IllegalArgumentException whose message contains the quoted text is absorbed. In
		// that case the activity finishes before the layout is set, so no views, threads or
		// receiver are created. Any other exception is rethrown.
		try {
			super.onCreate(savedInstanceState);
		} catch (IllegalArgumentException e) {
			// 特定异常处理
			if (e.getMessage() != null && e.getMessage().contains("Activity client record must not be null")) {
				Log.e("Activity", "onCreate 事务异常: " + e.getMessage());
				finish();
				return;
			} else {
				// 处理其他 IllegalArgumentException 异常
				throw e;
			}
		}

		setContentView(R.layout.buttom_change);

		// The helper gets this Activity as its context before the part-time lookup further down in
		// onCreate.
		database_operations database_operations = new database_operations();
		database_operations.setcontext(this);

		home_text = findViewById(R.id.home_text);
		history_text = findViewById(R.id.history_text);
		mycenter_text = findViewById(R.id.mycenter_text);
		mainBody = findViewById(R.id.main_body);

		home_text_line = findViewById(R.id.home_text_line);
		history_text_line = findViewById(R.id.history_text_line);
		mycenter_text_line = findViewById(R.id.mycenter_text_line);
		main_body_buttom = findViewById(R.id.main_body_buttom);

		buttom_change_home = findViewById(R.id.buttom_change_home);
		buttom_change_tool = findViewById(R.id.buttom_change_tool);
		buttom_change_mycenter = findViewById(R.id.buttom_change_mycenter);

		// Opens the check loop in close_activity (check_login too: a check that sent an earlier account to
		// login cleared it) and re-arms the one-time Home and recent-apps handling.
		activity = false;
		check_login = true;
		is_start = false;

		// Registered before the threads start; onDestroy unregisters it.
		registerSystemDialogReceiver();

		// The no-argument Handler binds to the looper of the thread that creates it, which is the
		// main thread here. Update notices sent from the getversion worker therefore run on the UI
		// thread. Only what == 1 is handled, and getversion sends it only after map holds
		// non-empty "vn" and "is" values.
		handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if (msg.what == 1) {
					if (msg.what == 1) {//更新应用
						service_version.handleAppUpdate(buttom_change.this, map.get("vn"), map.get("is"));
					}
				}
			}
		};

		// sys does database and network work, so it runs on its own thread. Nothing waits for it
		// to finish.
		Thread start_time = new Thread(new Runnable() {
			@Override
			public void run() {
				sys(buttom_change.this);
			}
		});
		start_time.start();

		new KeepAliveService().up_service_period(this);

		//判断当前账户是否被限制登录
		Thread judge_limit = new Thread(new Runnable() {
			@Override
			public void run() {
				boolean waiting = true;
				while (waiting) {
					try {
						Thread.sleep(1000);
						if (MainActivity.is_login) {
							close_activity();
							waiting = false;
						}
					} catch (Exception e) {
						Log.i("错误", ":" + e.getMessage());
					}
				}


			}
		});
		judge_limit.start();

		//判断是否是第一次进入应用，是的话就去拿去所有的兼职数据
		// An empty local part-time table means nothing has been fetched yet, so all part-time rows
		// are requested. A non-empty table skips the fetch.
		if (database_operations.getall_part_time_job_data().size() == 0) {
			mysql.get_local_all_part_time_data(this);
		}
		try {

			// Matches the home fragment that is committed a few lines below.
			bu_onclick = "home";

			// Each tab has three click targets (the indicator image, the bar container and the
			// label). All three call the same method and set the same onclick_mycenter value.
			home_text_line.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onclick_mycenter = false;
					home();
				}

			});

			buttom_change_home.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onclick_mycenter = false;
					home();
				}
			});


			history_text_line.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onclick_mycenter = false;
					tool();

				}
			});

			buttom_change_tool.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onclick_mycenter = false;
					tool();

				}
			});


			mycenter_text_line.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onclick_mycenter = true;
					mycenter();

				}
			});

			buttom_change_mycenter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onclick_mycenter = true;
					mycenter();

				}
			});

			// The first fragment is committed directly rather than through home(). This skips the
			// port thread and up_ui_Y, and leaves the other labels at their layout colors.
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.main_body, new home());
			transaction.commit();
			home_text.setTextColor(Color.BLUE);

			home_text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onclick_mycenter = false;
					home();
				}

			});
			history_text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onclick_mycenter = false;
					tool();

				}
			});
			mycenter_text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onclick_mycenter = true;
					mycenter();


				}
			});
			// Runs last, so a screen chosen from a notification opens on top of the home tab.
			judge_skip();
		} catch (Exception e) {
			Log.i("错误====", ":" + e.getMessage());
			new error().geterror(e);
		}
	}

	public void setUpdata(boolean updata) {
		this.updata = updata;
	}

	/**
	 * Only moves firstTime forward when more than 1000 ms have passed since it was last set. For
	 * example, with firstTime at 5000, a tap at 5600 leaves it unchanged and a tap at 6200 sets it
	 * to 6200.
	 */
	public void hometime() {
		long secondTime = System.currentTimeMillis();
		if (secondTime - firstTime > 1000) {
			firstTime = secondTime;
			return;
		}
	}

	/**
	 * A tap within 1000 ms of firstTime calls sety(0) on a new mycenter instance. firstTime is not
	 * moved on that branch. With firstTime at 5000, taps at 5800 and 5900 both call sety(0), while
	 * a tap at 6200 just resets firstTime to 6200.
	 */
	public void mycentertime() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - firstTime > 1000) {
			firstTime = currentTime;
		} else {
			mycenter mycenter = new mycenter();
			mycenter.sety(0);
		}
	}

	public void home() {
		// The port is pushed only when it holds a real value; null, empty and the literal text
		// "null" are skipped. The push runs on a separate thread, so tab switching never waits for
		// it.
		if (mysql.port != null && !"".equals(mysql.port) && !"null".equals(mysql.port)) {
			Thread thread_set_port = new Thread(new Runnable() {
				@Override
				public void run() {
					mysql_2.set_port(buttom_change.this, mysql.port);
				}
			});
			thread_set_port.start();
		}
		bu_onclick = "home";
		hometime();
		// home and tool set mycenter.UP_UI when leaving the mycenter tab; mycenter() itself never
		// changes it.
		mycenter.UP_UI = true;
		try {

			// The list positions of both job pages are reset before the new fragment is committed.
			up_ui_Y();
			mycenter_text.setTextColor(Color.BLACK);
			history_text.setTextColor(Color.BLACK);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.main_body, new home());
			transaction.commit();
			home_text.setTextColor(Color.BLUE);
			// home and tool clear updata after switching, while mycenter() leaves it as it was.
			updata = false;
		} catch (Exception e) {
			new error().geterror(e);
		}
	}

	public void tool() {
		if (mysql.port != null && !"".equals(mysql.port) && !"null".equals(mysql.port)) {
			Thread thread_set_port = new Thread(new Runnable() {
				@Override
				public void run() {
					mysql_2.set_port(buttom_change.this, mysql.port);
				}
			});
			thread_set_port.start();
		}
		bu_onclick = "tool";
		up_ui_Y();
		mycenter.UP_UI = true;
		try {
			home_text.setTextColor(Color.BLACK);
			mycenter_text.setTextColor(Color.BLACK);
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.main_body, new tool());
			transaction.commit();
			history_text.setTextColor(Color.BLUE);
			updata = false;
		} catch (Exception e) {
			new error().geterror(e);
		}
	}

	public void mycenter() {
		if (mysql.port != null && !"".equals(mysql.port) && !"null".equals(mysql.port)) {
			Thread thread_set_port = new Thread(new Runnable() {
				@Override
				public void run() {
					mysql_2.set_port(buttom_change.this, mysql.port);
				}
			});
			thread_set_port.start();
		}
		bu_onclick = "mycenter";
		up_ui_Y();
		// Comes after up_ui_Y, so a quick second tap on mycenter also calls sety(0) on a new
		// mycenter instance.
		mycentertime();
		try {
			home_text.setTextColor(Color.BLACK);
			history_text.setTextColor(Color.BLACK);
			//我的模块的总体开始
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.main_body, new mycenter());
			transaction.commit();
			mycenter_text.setTextColor(Color.BLUE);

		} catch (Exception e) {
			new error().geterror(e);
		}
	}

	@Override
	protected void onRestart() {
		// The flag is read through a new set instance. When it is true, the activity closes and
		// the login screen opens. The flag is then cleared so the next restart does not repeat
		// this. super.onRestart runs in every case.
		set set = new set();
		try {
			if (set.setfinish) {
				finish();
				startActivity(new Intent(this, login.class));
				set.Set_Finish(false);
			}
		} catch (Exception e) {
			new error().geterror(e);
		}
		super.onRestart();
	}

	/**
	 * Fresh page instances are used to reset both lists. Errors are passed to the error handler
	 * and not rethrown.
	 */
	public void up_ui_Y() {
		try {
			new part_time_fragment_page().set_part_time_Y();
			new full_time_fragment_page().set_full_time_Y();
		} catch (Exception e) {
			new error().geterror(e);
		}
	}


	/**
	 * The foreground start runs on a worker thread, and any failure is ignored without a message.
	 */
	public void startPushService() {
		final Intent serviceIntent = new Intent(this, KeepAliveService.class);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					startForegroundService(serviceIntent);
				} catch (Exception e) {
				}
				updateStatus();
			}
		}).start();
	}

	private void updateStatus() {
		try {
			boolean running = KeepAliveService.isRunning;
		} catch (Exception e) {

		}
	}


	/**
	 * The service is stopped only while noti_type is empty, and startPushService is then always
	 * called, so the usual result is a restart. If any step throws, mysql data is reloaded and the
	 * same steps are repeated. An exception on that second attempt is not caught.
	 */
	public void stopPushService() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Intent serviceIntent = new Intent(buttom_change.this, KeepAliveService.class);
					if (noti_type.equals("")) {
						stopService(serviceIntent);
					}
					updateStatus();
					startPushService();
				} catch (Exception e) {

					mysql.getdata(buttom_change.this);
					Intent serviceIntent = new Intent(buttom_change.this, KeepAliveService.class);
					if (noti_type.equals("")) {
						stopService(serviceIntent);
					}
					updateStatus();
					startPushService();
				}

			}
		}).start();
	}


	public void get_activity() {

	}

	/**
	 * Starts pushThread3, which loops until activity becomes true and sleeps three minutes after
	 * each full pass. Each pass first checks the login_limit flag of service_get_user_data. If
	 * that flag is false and check_login is true, it checks the login state held in mysql.
	 */
	public void close_activity() {
		service_get_user_data service_get_user_data = new service_get_user_data();
		//创建一个服务线程
		pushThread3 = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					// 持续运行服务线程，直到本地标志为true（本地标志为用户登陆标志）
					while (activity != true) {
						//判断是否是账户在其他设备被登录,账户登录被限制
						if (service_get_user_data.login_limit) {
							// When offline, the loop ends without closing the activity.
							if (!database_operations.getIs_network()) {
								break;
							}
							//登陆被限制退出应用
							if (activity != true) {
								//finish() 是 Activity 类的一个方法，用于关闭当前的 Activity 界面。当你调用 finish() 方法时，它会通知 Android 系统关闭当前的 Activity，并返回到上一个 Activity 或退出应用。
								finish();
								check_login = true;
								activity = true;
							}
							break;
						} else if (check_login) {
							// When offline, a separate thread resets the login state and retries
							// the login, uploading user_table_map if it has entries. The checks
							// below do not wait for that thread.
							if (!database_operations.getIs_network()) {
								Log.i("网络断开正在尝试访问", ": " + database_operations.getIs_network());
								Thread login_new = new Thread(new Runnable() {
									@Override
									public void run() {
										mysql.login = 1; // 重置登录状态
										mysql.login_limit = false; //重置账户限制登录
										mysql_2.login(buttom_change.this);
										if (mysql.user_table_map.size() != 0) {
											Thread up_data = new Thread(new Runnable() {
												@Override
												public void run() {
													mysql_2.up_local_user_table_data(buttom_change.this, mysql.user_table_map);
												}
											});
											up_data.start();
										}
									}
								});
								login_new.start();
							}
							//登陆被失败
							if (mysql.login == 1) {
								if (mysql.login_limit) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											Toast.makeText(buttom_change.this, "该用户已被限制登陆,请联系管理员", Toast.LENGTH_SHORT).show();
											mysql.login_limit = false;//结束循环
											check_login = false;//结束循环
											activity = true;
											if (!database_operations.getIs_network()) {
												return;
											}
											// The dialog cannot be dismissed. Close only finishes
											// this activity, while logout stops the push service,
											// logs out, finishes and opens the login screen.
											AlertDialog status_dialog = new AlertDialog.Builder(buttom_change.this)
													.setTitle("违规提示：")
													.setMessage("       由于系统识别到您非正常使用账号（" + database_operations.getsubmituser() + "），该账号现已被自动封禁，如需解除，请前往官方网站（www.sample-site.example）找到网站最下方的联系方式，通过发送“短信或邮箱”申请解除封禁，同时备注上被封禁的账号。")
													.setCancelable(false) // 外部无法取消
													.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
														@Override
														public void onClick(DialogInterface dialog, int which) {
															finish();
														}
													})
													.setPositiveButton("退出登录", new DialogInterface.OnClickListener() {
														@Override
														public void onClick(DialogInterface dialog, int which) {
															stopPushService();
															set.log_out(buttom_change.this);
															finish();
															Intent intent = new Intent(buttom_change.this, login.class);//开始目标活动
															startActivity(intent);//开始活动
														}
													})
													.create();
											status_dialog.setCanceledOnTouchOutside(false);// 外部点击不消失
											status_dialog.show();
										}
									});

								}
							} else {
								// Any other login value reloads the data and retries the login,
								// then branches on mysql.usernumber.
								mysql.getdata(buttom_change.this);
								mysql_2.login(buttom_change.this);
								// A usernumber of 0 while offline waits three minutes and retries.
								// While online, the login_str text either triggers the wipe below
								// or ends the thread with activity set to true.
								if (mysql.usernumber == 0) {
									if (!database_operations.getIs_network()) {
										//每3分钟请求一次数据
										Thread.sleep(60 * 3 * 1000);
										continue;
									}

									if (mysql.login_str.equals("账号不存在")) {
										startActivity(new Intent(buttom_change.this, login.class));
										registration_information data = new registration_information(buttom_change.this);
										SQLiteDatabase db = data.getWritableDatabase();
										// Both user tables and the cached job lists are emptied,
										// so the next login starts from scratch. The login screen
										// is opened before the wipe runs.
										db.execSQL("DELETE FROM user_table");
										db.execSQL("DELETE FROM user_data");
										data.close();
										database_operations.getall_full_time_data().clear();
										database_operations.getall_part_time_job_data().clear();
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												Toast.makeText(buttom_change.this, "该账户不存在,请重新登录", Toast.LENGTH_SHORT).show();
												check_login = false;
												activity = true;
											}
										});

										Thread stop_service_thread = new Thread(new Runnable() {
											@Override
											public void run() {
												Intent serviceIntent = new Intent(buttom_change.this, KeepAliveService.class);
												stopService(serviceIntent);
												updateStatus();
											}
										});
										stop_service_thread.start();
										finish();
									} else {
										check_login = false;
										activity = true;
										return; // 强制下线，结束线程
									}
								} else {
									// A non-zero usernumber while offline waits three minutes.
									// Online, a login value of 1 ends the thread without changing
									// activity. Any other value sends the user back to the login
									// screen.
									if (!database_operations.getIs_network()) {
										//每3分钟请求一次数据
										Thread.sleep(60 * 3 * 1000);
										continue;
									}
									if (mysql.login == 1) {
										return;
									} else {
										finish();
										startActivity(new Intent(buttom_change.this, login.class));
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												check_login = false;
												activity = true;
												Toast.makeText(buttom_change.this, "该账户密码已修改,请重新登录", Toast.LENGTH_SHORT).show();
											}
										});
									}

								}
							}
						}


						//每3分钟请求一次数据
						Thread.sleep(60 * 3 * 1000);
					}
				} catch (InterruptedException e) {
					// 线程中断，退出循环
					Log.e("buttom_change错误", "" + e.getMessage());

				}
				return; // 结束线程
			}
		});
		pushThread3.start(); // 启动服务线程
	}


	/**
	 * Acts only when judge_skip is set, and clears it first so the jump happens once. Values of
	 * noti_type other than the three cases open nothing.
	 */
	public void judge_skip() {
		if (judge_skip) {
			judge_skip = false;
			switch (noti_type) {
				case "part_time":
					Intent part_time_skip = new Intent(this, part_time_data_seach_onclick.class);
					startActivity(part_time_skip);
					break;
				case "full_time":
					Intent full_time_skip = new Intent(this, full_time_data_seach_onclick.class);
					startActivity(full_time_skip);
					break;
				case "get_send":
					Intent get_send_skip = new Intent(this, get_send.class);
					startActivity(get_send_skip);
					break;
			}
		}
	}

	/**
	 * Other screens call this before this activity reaches judge_skip in onCreate.
	 */
	public static void set_judge_skip(boolean judge_skip) {
		buttom_change.judge_skip = judge_skip;
	}

	public static boolean onclick_mycenter() {
		return onclick_mycenter;

	}

	@Override
	protected void onStart() {

		try {
			super.onStart();
			// Redraw requests are honored and then cleared. If both flags are set, home() runs
			// first and then mycenter(), so mycenter ends up shown.
			if (sethomeui) {
				home();
				sethomeui = false;
			}
			if (setmycenterui) {
				mycenter();
				setmycenterui = false;
			}
			// Runs on every start, but does nothing once get_new_version has turned false.
			getversion();
		} catch (IllegalArgumentException e) {
			// Same message check as onCreate, except that here the exception is only logged and
			// onStart continues.
			if (e.getMessage() != null && e.getMessage().contains("Activity client record must not be null")) {
				// 特定异常处理，例如忽略或做特定处理
				Log.e("BaseActivity", "onStart 事务异常: " + e.getMessage());
			} else {
				// 处理其他 IllegalArgumentException 异常
				throw e;
			}
		}
	}

	public static void is_modify() {
	}

	/**
	 * Runs on a worker thread. A stored service_version of "0" or "null" always queries the
	 * server. Otherwise a needed update marks is_updata and stops. A stored time before now resets
	 * number. Below that, the server is queried only while number is 10 or less and the
	 * time_interval check with 90 passes. Branches that do not query leave map as it was, which on
	 * a fresh process is the empty map, and that ends all further checks.
	 */
	public void getversion() {
		Thread get_version = new Thread(new Runnable() {
			@Override
			public void run() {
				if (get_new_version) {
					Map<String, String> local_version = new HashMap<>();
					local_version = mysql_2.get_local_version(buttom_change.this);
					if (local_version.get("service_version").equals("0") || local_version.get("service_version").equals("null")) {
						map = mysql_2.get_version(buttom_change.this, String.valueOf(version.getVersionCode(buttom_change.this)), "1.0.1");
					} else {
						if (service_version.needUpdate(String.valueOf(version.getVersionName(buttom_change.this)), local_version.get("service_version"))) {
							mysql_2.set_local_version(buttom_change.this, map, "is_updata", true);
							return;
						}
						//获取当前中国时
						time time = new time();
						time.gettime();
						//重置通知
						if (TimeCheckUtil.isCurrentTimeAfter(DateNormalizer.removeSecond(DateNormalizer.normalize(local_version.get("time"))))) {
							mysql_2.set_local_version(buttom_change.this, null, "number", false);
						}else {
							// number is parsed as an integer. For example, "10" still allows the
							// query, while "11" sets is_updata to false and skips it.
							if (Integer.valueOf(local_version.get("number")) <= 10) {
								if (TimeCheckUtil.isTimeExceeded(DateNormalizer.removeSecond(DateNormalizer.normalize(local_version.get("time_interval"))), 90)) {
									map = mysql_2.get_version(buttom_change.this, String.valueOf(version.getVersionCode(buttom_change.this)), String.valueOf(version.getVersionName(buttom_change.this)));
								} else {
									mysql_2.set_local_version(buttom_change.this, null, "is_updata", false);
								}
							} else {
								mysql_2.set_local_version(buttom_change.this, null, "is_updata", false);
							}
						}


					}
					// Any of these outcomes turns off version checks for the rest of the process.
					// The message is sent only when both "vn" and "is" are present, non-empty and
					// not the text "null".
					if (map == null || map.size() == 0) {
						get_new_version = false;
					} else if (map == null || String.valueOf(map.get("vn")).equals("null") || map.get("vn") == null || String.valueOf(map.get("vn")).equals("")) {
						get_new_version = false;
					} else if (map == null || String.valueOf(map.get("is")).equals("null") || map.get("is") == null || String.valueOf(map.get("is")).equals("")) {
						get_new_version = false;
					} else {
						Message message = new Message();
						message.what = 1;
						handler.sendMessage(message);
					}
				}
			}
		});
		get_version.start();
	}

	@Override
	protected void onResume() {

		// Any exception type is caught here, but only one carrying the known message is absorbed.
		try {
			super.onResume();
		} catch (Exception e) {
			if (e.getMessage() != null && e.getMessage().contains("Activity client record must not be null")) {
				// 特定异常处理，例如忽略或做特定处理
				Log.e("BaseActivity", "onResume 事务异常: " + e.getMessage());
			} else {
				// 处理其他异常
				throw e;
			}
		}
	}

	@Override
	protected void onPause() {
		try {
			super.onPause();
		} catch (IllegalArgumentException e) {
			if (e.getMessage() != null && e.getMessage().contains("Activity client record must not be null")) {
				// 特定异常处理，例如忽略或做特定处理
				Log.e("BaseActivity", "onPause 事务异常: " + e.getMessage());
			} else {
				// 处理其他 IllegalArgumentException 异常
				throw e;
			}
		}
	}

	/**
	 * Hides or shows the whole bottom bar; the fields were set in onCreate.
	 */
	public void setbuttom_change_gone() {
		main_body_buttom.setVisibility(View.GONE);
	}

	public void setbuttom_change_VISIBLE() {
		main_body_buttom.setVisibility(View.VISIBLE);
	}

	/**
	 * Creates an entry in a Downloads subfolder through MediaStore, writes the workbook into it
	 * with share_excel, then opens a share chooser for the resulting uri. RELATIVE_PATH is a
	 * MediaStore column that needs Android 10 or later. Any exception ends with a toast that shows
	 * its message.
	 */
	public void shareExcelDirectly(Context context,
								   List<Map<String, Object>> dataList,
								   LinkedHashMap<String, String> columns,
								   int[] columnWidths,
								   int rowHeight,
								   String fileName,     // 例如："contact_users.xlsx"
								   String subject) {

		try {
			// 使用MediaStore API创建到公共Downloads目录
			ContentValues values = new ContentValues();
			values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, fileName);
			values.put(MediaStore.Files.FileColumns.MIME_TYPE, "application/vnd.ms-excel");
			values.put(MediaStore.Files.FileColumns.RELATIVE_PATH,
					Environment.DIRECTORY_DOWNLOADS + "/shanjitong_sharing");

			Uri uri = context.getContentResolver().insert(
					MediaStore.Files.getContentUri("external"),
					values
			);

			// A null uri means no entry was created, so there is nothing to write or share.
			if (uri == null) {
				Toast.makeText(context, "创建文件失败", Toast.LENGTH_SHORT).show();
				return;
			}

			// 写入Excel数据
			try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
				//调用转exel工具类,创建 Excel 文件到 OutputStream
				if (!share_excel.share_excel(
						dataList,
						os,
						subject,
						columns,
						columnWidths,
						rowHeight)) {
					Toast.makeText(context, "生成 Excel 失败", Toast.LENGTH_SHORT).show();
					// 清理无效文件
					context.getContentResolver().delete(uri, null, null);
					return;
				}
			}

			// 直接构建分享Intent
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("application/vnd.ms-excel");
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			shareIntent.putExtra(Intent.EXTRA_TEXT, "请查收" + subject);
			// Lets the receiving app read the content uri without storage permission.
			shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			// Reached only after the try-with-resources block has closed the stream, so the file
			// is fully written before it is offered.
			context.startActivity(Intent.createChooser(shareIntent, "分享 Excel"));

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "分享失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBackPressed() {
		home home = new home();
		long currentTime = System.currentTimeMillis();
		// Example: with the last press at 10000, a press at 10800 (800 ms later) runs the default
		// back action. A press at 11200 (1200 ms later) restarts the service, calls cancel on a
		// new home instance, shows the toast and records 11200.
		if (currentTime - lastBackPressedTime <= DOUBLE_BACK_INTERVAL) {
			super.onBackPressed();
		} else {
			stopPushService();
			home.cancel();
			Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
			lastBackPressedTime = currentTime;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// 确保在onDestroy中注销接收器
		if (systemDialogReceiver != null) {
			unregisterReceiver(systemDialogReceiver);
		}
		activity = true;
		if (pushThread3 != null) {
			pushThread3.interrupt();
		}
		try {
			super.onDestroy();

		} catch (IllegalArgumentException e) {
			// 特定异常处理
			if (e.getMessage() != null && e.getMessage().contains("Activity client record must not be null")) {
				Log.e("BaseActivity", "onDestroy 事务异常: " + e.getMessage());
			} else {
				// 处理其他 IllegalArgumentException 异常
				throw e;
			}
		}

	}

	/**
	 * Runs on the start_time thread. It reloads the local data and asks for the part-time modify
	 * status. When that status is "true", only service data is synced. Otherwise it compares local
	 * and remote user data and, if they differ, syncs user, part-time and full-time data and
	 * refreshes both pages. Any exception is logged and nothing is retried.
	 */
	public void sys(Context context) {
		try {
			mysql mysql = new mysql();
			//更新本地mysql信息
			mysql.getdata(context);
			Map<String, Object> load_data = new HashMap<>();
			Map<String, Object> user_data = new HashMap<>();
			Map<String, String> map = new HashMap<>();
			//获取兼职同步状态
			String update_status = mysql.get_all_data_modify_count(context, mysql.get_local_count(buttom_change.this));
			//获取服务数据
			Map<String, String> service_data = database_operations.getService_map();
			//判断是否服务压根没启动过
			if (mysql.local_user_table_data_map.get("all_data_modify_count").equals("0") && KeepAliveService.anomaly == 0) {
				update_status = "flase";
				KeepAliveService.anomaly++;
			}
			//判断网络是否断开连接
			if (!database_operations.getIs_network()) {
				return;
			}

			//判断是否兼职出现增减修改的在进行
			if (update_status.equals("true") || update_status.equals(true)) {
				// An empty service map means there is nothing to apply.
				if (service_data.isEmpty()) {
					return;
				} else {
					mysql.sys_service_data(buttom_change.this, service_data);
				}
			} else {//同步数据
				//获取本地用户数据
				Map<String, Object> local_counts = mysql.get_local_latest_data_number(context);

				//和本地对比地址
				Map<String, Object> cloud_counts = mysql.contrast_user_table_data(context, local_counts);
				//判断数据是不是差不多来的
				if (cloud_counts.isEmpty()) {
					return;
				}

				mysql.synchronization_user_data(cloud_counts, context);
				mysql.synchronization_part_time(context, local_counts, cloud_counts);
				part_time_fragment_page part_time_fragment_page = new part_time_fragment_page();
				//更新搜索数据
				part_time_fragment_page.set_up();
				//更新ui
				part_time_fragment_page.setUIdata();

				//更新全职
				mysql.synchronization_full_time(context, local_counts, cloud_counts);
				mysql.set_full_time_search_data(context);
				//更新搜索数据
				full_time_fragment_page fullTimeFragmentPage = new full_time_fragment_page();
				fullTimeFragmentPage.set_up();
				fullTimeFragmentPage.setUIdata();
				// The new modify count is stored last, after every sync step has run, and only
				// when is_up_all_data_modify_count allows it.
				if (!mysql.is_up_all_data_modify_count) {
					return;
				}
				mysql.set_local_all_modify_data_count(context, String.valueOf(cloud_counts.get("all_data_modify_count")));

			}
		}catch (Exception e){
			Log.e("buttom_change错误", "sys: "+e.getMessage());
		}
	}

	// 注册系统对话框接收器
	private void registerSystemDialogReceiver() {
		// Listens for ACTION_CLOSE_SYSTEM_DIALOGS. The first "homekey" or "recentapps" press after
		// onCreate calls stopPushService. "lock" and any other reason are ignored.
		systemDialogReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
					String reason = intent.getStringExtra("reason");
					// 检测Home键或任务键
					if ("homekey".equals(reason)) {
						// 在这里处理Home键的逻辑
						if (!is_start){
							is_start = true;
							stopPushService();
						}
					} else if ("recentapps".equals(reason)) {
						// 在这里处理任务悬浮窗（最近任务）按钮的逻辑
						if (!is_start){
							is_start = true;
							stopPushService();
						}
					} else if ("lock".equals(reason)) {
						// 电源键锁屏，不做处理
					}
				}
			}
		};

		// 注册广播接收器
		IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		registerReceiver(systemDialogReceiver, filter);
	}

}
