/*
 * Assigns one int id to each bindable name used by data binding, so layouts, setVariable calls and
 * change notices can refer to a name as a number. For example, BR.viewModel passes 37.
 */
package com.lanvavik.tmsdriverside;

public class BR {
  /**
   * Zero stands for every property at once, so a change notice carrying it refreshes all bound
   * values rather than one.
   */
  public static final int _all = 0;

  public static final int alarmType = 1;

  public static final int bluetoothInfoBean = 2;

  public static final int companyInfo = 3;

  public static final int companyName = 4;

  public static final int dataSource = 5;

  public static final int goodsBean = 6;

  public static final int goodsInfo = 7;

  public static final int humPosition = 8;

  public static final int idCard = 9;

  public static final int isFirst = 10;

  public static final int isLast = 11;

  public static final int isOperate = 12;

  public static final int isShow = 13;

  public static final int isShowPPM = 14;

  public static final int isShowToggle = 15;

  public static final int item = 16;

  public static final int messageData = 17;

  public static final int order = 18;

  public static final int orderData = 19;

  public static final int position = 20;

  public static final int route = 21;

  public static final int routeInfo = 22;

  public static final int samplingInterval = 23;

  public static final int showPPM = 24;

  public static final int showType = 25;

  public static final int status = 26;

  public static final int taskData = 27;

  public static final int temPosition = 28;

  public static final int temparetureAndHumidityChartData = 29;

  public static final int temperatureAndHumidityDetailItem = 30;

  public static final int title = 31;

  public static final int total = 32;

  public static final int type = 33;

  public static final int userName = 34;

  public static final int userViewModel = 35;

  public static final int vehicle = 36;

  public static final int viewModel = 37;

  /**
   * Ids run from 1 to 40 in character-code order of the names, so wayBillType (38) sorts before
   * waybillInfo (39) because uppercase B precedes lowercase b.
   */
  public static final int wayBillType = 38;

  public static final int waybillInfo = 39;

  public static final int waybillType = 40;
}
