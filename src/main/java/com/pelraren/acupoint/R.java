package com.pelraren.acupoint;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int dv_bgColor = 2130903347;

    public static int dv_lineColor = 2130903348;

    public static int dv_marginLeft = 2130903349;

    public static int dv_marginRight = 2130903350;

    public static int mcv_bg = 2130903661;
  }

  public static final class color {
    private color() {}

    public static int black = 2131034149;

    public static int black_10 = 2131034151;

    public static int black_11 = 2131034152;

    public static int black_12 = 2131034153;

    public static int black_20 = 2131034154;

    public static int black_30 = 2131034155;

    public static int black_40 = 2131034156;

    public static int black_50 = 2131034157;

    public static int black_60 = 2131034158;

    public static int black_70 = 2131034159;

    public static int black_80 = 2131034160;

    public static int black_90 = 2131034161;

    public static int cf3d3d = 2131034174;

    public static int gray_99 = 2131034250;

    public static int gray_f5 = 2131034251;

    public static int purple_200 = 2131034372;

    public static int purple_500 = 2131034373;

    public static int purple_700 = 2131034374;

    public static int selector_collect = 2131034383;

    public static int selector_font = 2131034384;

    public static int selector_main_top_tab = 2131034385;

    public static int selector_vip_price_money = 2131034386;

    public static int selector_vip_price_title = 2131034387;

    public static int teal_200 = 2131034397;

    public static int teal_700 = 2131034398;

    public static int white = 2131034416;

    public static int white_10 = 2131034417;

    public static int white_20 = 2131034418;

    public static int white_30 = 2131034419;

    public static int white_40 = 2131034420;

    public static int white_50 = 2131034421;

    public static int white_60 = 2131034422;

    public static int white_70 = 2131034423;

    public static int white_80 = 2131034424;

    public static int white_90 = 2131034425;
  }

  public static final class dimen {
    private dimen() {}

    public static int button_circle_size = 2131099733;

    public static int dialog_ui_round_size = 2131099794;

    public static int dp_0 = 2131099797;

    public static int dp_0_1 = 2131099798;

    public static int dp_0_5 = 2131099799;

    public static int dp_1 = 2131099800;

    public static int dp_10 = 2131099801;

    public static int dp_100 = 2131099802;

    public static int dp_101 = 2131099803;

    public static int dp_102 = 2131099804;

    public static int dp_103 = 2131099805;

    public static int dp_104 = 2131099806;

    public static int dp_104_5 = 2131099807;

    public static int dp_105 = 2131099808;

    public static int dp_106 = 2131099809;

    public static int dp_107 = 2131099810;

    public static int dp_108 = 2131099811;

    public static int dp_109 = 2131099812;

    public static int dp_11 = 2131099813;

    public static int dp_110 = 2131099814;

    public static int dp_111 = 2131099815;

    public static int dp_112 = 2131099816;

    public static int dp_113 = 2131099817;

    public static int dp_114 = 2131099818;

    public static int dp_115 = 2131099819;

    public static int dp_116 = 2131099820;

    public static int dp_117 = 2131099821;

    public static int dp_118 = 2131099822;

    public static int dp_119 = 2131099823;

    public static int dp_12 = 2131099824;

    public static int dp_120 = 2131099825;

    public static int dp_121 = 2131099826;

    public static int dp_122 = 2131099827;

    public static int dp_123 = 2131099828;

    public static int dp_124 = 2131099829;

    public static int dp_125 = 2131099830;

    public static int dp_126 = 2131099831;

    public static int dp_127 = 2131099832;

    public static int dp_128 = 2131099833;

    public static int dp_129 = 2131099834;

    public static int dp_13 = 2131099835;

    public static int dp_130 = 2131099836;

    public static int dp_131 = 2131099837;

    public static int dp_132 = 2131099838;

    public static int dp_133 = 2131099839;

    public static int dp_134 = 2131099840;

    public static int dp_134_5 = 2131099841;

    public static int dp_135 = 2131099842;

    public static int dp_136 = 2131099843;

    public static int dp_137 = 2131099844;

    public static int dp_138 = 2131099845;

    public static int dp_139 = 2131099846;

    public static int dp_14 = 2131099847;

    public static int dp_140 = 2131099848;

    public static int dp_141 = 2131099849;

    public static int dp_142 = 2131099850;

    public static int dp_143 = 2131099851;

    public static int dp_144 = 2131099852;

    public static int dp_145 = 2131099853;

    public static int dp_146 = 2131099854;

    public static int dp_147 = 2131099855;

    public static int dp_148 = 2131099856;

    public static int dp_149 = 2131099857;

    public static int dp_15 = 2131099858;

    public static int dp_150 = 2131099859;

    public static int dp_151 = 2131099860;

    public static int dp_152 = 2131099861;

    public static int dp_153 = 2131099862;

    public static int dp_154 = 2131099863;

    public static int dp_155 = 2131099864;

    public static int dp_156 = 2131099865;

    public static int dp_157 = 2131099866;

    public static int dp_158 = 2131099867;

    public static int dp_159 = 2131099868;

    public static int dp_16 = 2131099869;

    public static int dp_160 = 2131099870;

    public static int dp_161 = 2131099871;

    public static int dp_162 = 2131099872;

    public static int dp_163 = 2131099873;

    public static int dp_164 = 2131099874;

    public static int dp_165 = 2131099875;

    public static int dp_166 = 2131099876;

    public static int dp_167 = 2131099877;

    public static int dp_168 = 2131099878;

    public static int dp_169 = 2131099879;

    public static int dp_17 = 2131099880;

    public static int dp_170 = 2131099881;

    public static int dp_171 = 2131099882;

    public static int dp_172 = 2131099883;

    public static int dp_173 = 2131099884;

    public static int dp_174 = 2131099885;

    public static int dp_175 = 2131099886;

    public static int dp_176 = 2131099887;

    public static int dp_177 = 2131099888;

    public static int dp_178 = 2131099889;

    public static int dp_179 = 2131099890;

    public static int dp_18 = 2131099891;

    public static int dp_180 = 2131099892;

    public static int dp_181 = 2131099893;

    public static int dp_182 = 2131099894;

    public static int dp_183 = 2131099895;

    public static int dp_184 = 2131099896;

    public static int dp_185 = 2131099897;

    public static int dp_186 = 2131099898;

    public static int dp_187 = 2131099899;

    public static int dp_188 = 2131099900;

    public static int dp_189 = 2131099901;

    public static int dp_19 = 2131099902;

    public static int dp_190 = 2131099903;

    public static int dp_191 = 2131099904;

    public static int dp_191_25 = 2131099905;

    public static int dp_192 = 2131099906;

    public static int dp_193 = 2131099907;

    public static int dp_194 = 2131099908;

    public static int dp_195 = 2131099909;

    public static int dp_196 = 2131099910;

    public static int dp_197 = 2131099911;

    public static int dp_198 = 2131099912;

    public static int dp_199 = 2131099913;

    public static int dp_1_5 = 2131099914;

    public static int dp_2 = 2131099915;

    public static int dp_20 = 2131099916;

    public static int dp_200 = 2131099917;

    public static int dp_201 = 2131099918;

    public static int dp_202 = 2131099919;

    public static int dp_203 = 2131099920;

    public static int dp_204 = 2131099921;

    public static int dp_205 = 2131099922;

    public static int dp_206 = 2131099923;

    public static int dp_207 = 2131099924;

    public static int dp_208 = 2131099925;

    public static int dp_209 = 2131099926;

    public static int dp_21 = 2131099927;

    public static int dp_210 = 2131099928;

    public static int dp_211 = 2131099929;

    public static int dp_212 = 2131099930;

    public static int dp_213 = 2131099931;

    public static int dp_214 = 2131099932;

    public static int dp_215 = 2131099933;

    public static int dp_216 = 2131099934;

    public static int dp_217 = 2131099935;

    public static int dp_218 = 2131099936;

    public static int dp_219 = 2131099937;

    public static int dp_22 = 2131099938;

    public static int dp_220 = 2131099939;

    public static int dp_221 = 2131099940;

    public static int dp_222 = 2131099941;

    public static int dp_223 = 2131099942;

    public static int dp_224 = 2131099943;

    public static int dp_225 = 2131099944;

    public static int dp_226 = 2131099945;

    public static int dp_227 = 2131099946;

    public static int dp_228 = 2131099947;

    public static int dp_229 = 2131099948;

    public static int dp_23 = 2131099949;

    public static int dp_230 = 2131099950;

    public static int dp_231 = 2131099951;

    public static int dp_232 = 2131099952;

    public static int dp_233 = 2131099953;

    public static int dp_234 = 2131099954;

    public static int dp_235 = 2131099955;

    public static int dp_236 = 2131099956;

    public static int dp_237 = 2131099957;

    public static int dp_238 = 2131099958;

    public static int dp_239 = 2131099959;

    public static int dp_24 = 2131099960;

    public static int dp_240 = 2131099961;

    public static int dp_241 = 2131099962;

    public static int dp_242 = 2131099963;

    public static int dp_243 = 2131099964;

    public static int dp_244 = 2131099965;

    public static int dp_245 = 2131099966;

    public static int dp_246 = 2131099967;

    public static int dp_247 = 2131099968;

    public static int dp_248 = 2131099969;

    public static int dp_249 = 2131099970;

    public static int dp_25 = 2131099971;

    public static int dp_250 = 2131099972;

    public static int dp_251 = 2131099973;

    public static int dp_252 = 2131099974;

    public static int dp_253 = 2131099975;

    public static int dp_254 = 2131099976;

    public static int dp_255 = 2131099977;

    public static int dp_256 = 2131099978;

    public static int dp_257 = 2131099979;

    public static int dp_258 = 2131099980;

    public static int dp_259 = 2131099981;

    public static int dp_26 = 2131099982;

    public static int dp_260 = 2131099983;

    public static int dp_261 = 2131099984;

    public static int dp_262 = 2131099985;

    public static int dp_263 = 2131099986;

    public static int dp_264 = 2131099987;

    public static int dp_265 = 2131099988;

    public static int dp_266 = 2131099989;

    public static int dp_267 = 2131099990;

    public static int dp_268 = 2131099991;

    public static int dp_269 = 2131099992;

    public static int dp_27 = 2131099993;

    public static int dp_270 = 2131099994;

    public static int dp_271 = 2131099995;

    public static int dp_272 = 2131099996;

    public static int dp_273 = 2131099997;

    public static int dp_274 = 2131099998;

    public static int dp_275 = 2131099999;

    public static int dp_276 = 2131100000;

    public static int dp_277 = 2131100001;

    public static int dp_278 = 2131100002;

    public static int dp_279 = 2131100003;

    public static int dp_28 = 2131100004;

    public static int dp_280 = 2131100005;

    public static int dp_281 = 2131100006;

    public static int dp_282 = 2131100007;

    public static int dp_283 = 2131100008;

    public static int dp_284 = 2131100009;

    public static int dp_285 = 2131100010;

    public static int dp_286 = 2131100011;

    public static int dp_287 = 2131100012;

    public static int dp_288 = 2131100013;

    public static int dp_289 = 2131100014;

    public static int dp_29 = 2131100015;

    public static int dp_290 = 2131100016;

    public static int dp_291 = 2131100017;

    public static int dp_292 = 2131100018;

    public static int dp_293 = 2131100019;

    public static int dp_294 = 2131100020;

    public static int dp_295 = 2131100021;

    public static int dp_296 = 2131100022;

    public static int dp_297 = 2131100023;

    public static int dp_298 = 2131100024;

    public static int dp_299 = 2131100025;

    public static int dp_2_5 = 2131100026;

    public static int dp_3 = 2131100027;

    public static int dp_30 = 2131100028;

    public static int dp_300 = 2131100029;

    public static int dp_301 = 2131100030;

    public static int dp_302 = 2131100031;

    public static int dp_303 = 2131100032;

    public static int dp_304 = 2131100033;

    public static int dp_305 = 2131100034;

    public static int dp_306 = 2131100035;

    public static int dp_307 = 2131100036;

    public static int dp_308 = 2131100037;

    public static int dp_309 = 2131100038;

    public static int dp_31 = 2131100039;

    public static int dp_310 = 2131100040;

    public static int dp_311 = 2131100041;

    public static int dp_312 = 2131100042;

    public static int dp_313 = 2131100043;

    public static int dp_314 = 2131100044;

    public static int dp_315 = 2131100045;

    public static int dp_316 = 2131100046;

    public static int dp_317 = 2131100047;

    public static int dp_318 = 2131100048;

    public static int dp_319 = 2131100049;

    public static int dp_32 = 2131100050;

    public static int dp_320 = 2131100051;

    public static int dp_321 = 2131100052;

    public static int dp_322 = 2131100053;

    public static int dp_323 = 2131100054;

    public static int dp_324 = 2131100055;

    public static int dp_325 = 2131100056;

    public static int dp_326 = 2131100057;

    public static int dp_327 = 2131100058;

    public static int dp_328 = 2131100059;

    public static int dp_329 = 2131100060;

    public static int dp_33 = 2131100061;

    public static int dp_330 = 2131100062;

    public static int dp_331 = 2131100063;

    public static int dp_332 = 2131100064;

    public static int dp_333 = 2131100065;

    public static int dp_334 = 2131100066;

    public static int dp_335 = 2131100067;

    public static int dp_336 = 2131100068;

    public static int dp_337 = 2131100069;

    public static int dp_338 = 2131100070;

    public static int dp_339 = 2131100071;

    public static int dp_34 = 2131100072;

    public static int dp_340 = 2131100073;

    public static int dp_341 = 2131100074;

    public static int dp_342 = 2131100075;

    public static int dp_343 = 2131100076;

    public static int dp_344 = 2131100077;

    public static int dp_345 = 2131100078;

    public static int dp_346 = 2131100079;

    public static int dp_347 = 2131100080;

    public static int dp_348 = 2131100081;

    public static int dp_349 = 2131100082;

    public static int dp_35 = 2131100083;

    public static int dp_350 = 2131100084;

    public static int dp_351 = 2131100085;

    public static int dp_352 = 2131100086;

    public static int dp_353 = 2131100087;

    public static int dp_354 = 2131100088;

    public static int dp_355 = 2131100089;

    public static int dp_356 = 2131100090;

    public static int dp_357 = 2131100091;

    public static int dp_358 = 2131100092;

    public static int dp_359 = 2131100093;

    public static int dp_36 = 2131100094;

    public static int dp_360 = 2131100095;

    public static int dp_365 = 2131100096;

    public static int dp_37 = 2131100097;

    public static int dp_370 = 2131100098;

    public static int dp_38 = 2131100099;

    public static int dp_39 = 2131100100;

    public static int dp_3_5 = 2131100101;

    public static int dp_4 = 2131100102;

    public static int dp_40 = 2131100103;

    public static int dp_400 = 2131100104;

    public static int dp_41 = 2131100105;

    public static int dp_410 = 2131100106;

    public static int dp_42 = 2131100107;

    public static int dp_422 = 2131100108;

    public static int dp_43 = 2131100109;

    public static int dp_44 = 2131100110;

    public static int dp_45 = 2131100111;

    public static int dp_46 = 2131100112;

    public static int dp_47 = 2131100113;

    public static int dp_472 = 2131100114;

    public static int dp_48 = 2131100115;

    public static int dp_49 = 2131100116;

    public static int dp_4_5 = 2131100117;

    public static int dp_5 = 2131100118;

    public static int dp_50 = 2131100119;

    public static int dp_500 = 2131100120;

    public static int dp_51 = 2131100121;

    public static int dp_52 = 2131100122;

    public static int dp_53 = 2131100123;

    public static int dp_54 = 2131100124;

    public static int dp_55 = 2131100125;

    public static int dp_56 = 2131100126;

    public static int dp_57 = 2131100127;

    public static int dp_58 = 2131100128;

    public static int dp_59 = 2131100129;

    public static int dp_6 = 2131100130;

    public static int dp_60 = 2131100131;

    public static int dp_600 = 2131100132;

    public static int dp_61 = 2131100133;

    public static int dp_62 = 2131100134;

    public static int dp_63 = 2131100135;

    public static int dp_64 = 2131100136;

    public static int dp_640 = 2131100137;

    public static int dp_65 = 2131100138;

    public static int dp_66 = 2131100139;

    public static int dp_67 = 2131100140;

    public static int dp_68 = 2131100141;

    public static int dp_69 = 2131100142;

    public static int dp_7 = 2131100143;

    public static int dp_70 = 2131100144;

    public static int dp_71 = 2131100145;

    public static int dp_72 = 2131100146;

    public static int dp_720 = 2131100147;

    public static int dp_73 = 2131100148;

    public static int dp_74 = 2131100149;

    public static int dp_75 = 2131100150;

    public static int dp_76 = 2131100151;

    public static int dp_77 = 2131100152;

    public static int dp_78 = 2131100153;

    public static int dp_79 = 2131100154;

    public static int dp_7_5 = 2131100155;

    public static int dp_8 = 2131100156;

    public static int dp_80 = 2131100157;

    public static int dp_81 = 2131100158;

    public static int dp_82 = 2131100159;

    public static int dp_83 = 2131100160;

    public static int dp_84 = 2131100161;

    public static int dp_85 = 2131100162;

    public static int dp_86 = 2131100163;

    public static int dp_87 = 2131100164;

    public static int dp_88 = 2131100165;

    public static int dp_89 = 2131100166;

    public static int dp_9 = 2131100167;

    public static int dp_90 = 2131100168;

    public static int dp_91 = 2131100169;

    public static int dp_92 = 2131100170;

    public static int dp_93 = 2131100171;

    public static int dp_94 = 2131100172;

    public static int dp_95 = 2131100173;

    public static int dp_96 = 2131100174;

    public static int dp_97 = 2131100175;

    public static int dp_98 = 2131100176;

    public static int dp_99 = 2131100177;

    public static int dp_m_1 = 2131100178;

    public static int dp_m_10 = 2131100179;

    public static int dp_m_12 = 2131100180;

    public static int dp_m_2 = 2131100181;

    public static int dp_m_20 = 2131100182;

    public static int dp_m_30 = 2131100183;

    public static int dp_m_5 = 2131100184;

    public static int dp_m_60 = 2131100185;

    public static int dp_m_8 = 2131100186;

    public static int line_size = 2131100202;

    public static int sp_10 = 2131100463;

    public static int sp_11 = 2131100464;

    public static int sp_12 = 2131100465;

    public static int sp_13 = 2131100466;

    public static int sp_14 = 2131100467;

    public static int sp_15 = 2131100468;

    public static int sp_16 = 2131100469;

    public static int sp_17 = 2131100470;

    public static int sp_18 = 2131100471;

    public static int sp_19 = 2131100472;

    public static int sp_20 = 2131100473;

    public static int sp_21 = 2131100474;

    public static int sp_22 = 2131100475;

    public static int sp_23 = 2131100476;

    public static int sp_24 = 2131100477;

    public static int sp_25 = 2131100478;

    public static int sp_28 = 2131100479;

    public static int sp_30 = 2131100480;

    public static int sp_32 = 2131100481;

    public static int sp_34 = 2131100482;

    public static int sp_36 = 2131100483;

    public static int sp_38 = 2131100484;

    public static int sp_40 = 2131100485;

    public static int sp_42 = 2131100486;

    public static int sp_48 = 2131100487;

    public static int sp_6 = 2131100488;

    public static int sp_7 = 2131100489;

    public static int sp_8 = 2131100490;

    public static int sp_9 = 2131100491;
  }

  public static final class drawable {
    private drawable() {}

    public static int acupoint_border_small = 2131165270;

    public static int acupoint_border_yellow = 2131165271;

    public static int acupoint_tag_bg = 2131165272;

    public static int acupoint_tag_bg_light = 2131165273;

    public static int cursor_red = 2131165328;

    public static int cursor_yellow = 2131165329;

    public static int dotted_line_ver_yellow = 2131165336;

    public static int dotted_line_yellow = 2131165337;

    public static int ic_launcher_background = 2131165390;

    public static int ic_launcher_foreground = 2131165391;

    public static int rec_red_r25 = 2131165604;

    public static int selector_acupoint_collect = 2131165606;

    public static int selector_acupoint_feedback = 2131165607;

    public static int selector_collect_label = 2131165609;

    public static int selector_home_label = 2131165611;

    public static int selector_login_checkbox = 2131165612;

    public static int selector_vip_pay_border = 2131165614;

    public static int selector_vip_price_bg = 2131165615;

    public static int vip_border_default = 2131165628;

    public static int vip_border_selected = 2131165629;
  }

  public static final class id {
    private id() {}

    public static int appBarLayout = 2131230806;

    public static int btBah = 2131230830;

    public static int bt_back = 2131230831;

    public static int bt_call = 2131230832;

    public static int bt_cancel_account = 2131230833;

    public static int bt_cd = 2131230834;

    public static int bt_clear = 2131230835;

    public static int bt_clear_cache = 2131230836;

    public static int bt_close = 2131230837;

    public static int bt_d = 2131230838;

    public static int bt_dimiss = 2131230839;

    public static int bt_dismiss = 2131230840;

    public static int bt_private_policy = 2131230842;

    public static int bt_retry = 2131230843;

    public static int bt_share = 2131230844;

    public static int bt_submit = 2131230845;

    public static int bt_tc_login = 2131230846;

    public static int bt_third_sdk = 2131230847;

    public static int bt_update_version = 2131230848;

    public static int bt_user = 2131230849;

    public static int bt_wx = 2131230850;

    public static int bt_zc = 2131230851;

    public static int btn_login = 2131230854;

    public static int cl_top = 2131230936;

    public static int clockView = 2131230941;

    public static int container_clock = 2131230950;

    public static int et_contacts = 2131231020;

    public static int et_content = 2131231021;

    public static int et_search = 2131231023;

    public static int imgBtnBack = 2131231076;

    public static int interest_collect = 2131231086;

    public static int interest_error = 2131231087;

    public static int interest_share = 2131231088;

    public static int iv_avatar = 2131231117;

    public static int iv_back = 2131231118;

    public static int iv_bg = 2131231119;

    public static int iv_bottom_avatar = 2131231120;

    public static int iv_bottom_text = 2131231122;

    public static int iv_cd = 2131231123;

    public static int iv_checkbox = 2131231124;

    public static int iv_clear = 2131231127;

    public static int iv_complaint = 2131231129;

    public static int iv_d = 2131231131;

    public static int iv_font = 2131231135;

    public static int iv_function = 2131231136;

    public static int iv_hot_icon = 2131231137;

    public static int iv_hour = 2131231138;

    public static int iv_how_row = 2131231139;

    public static int iv_icon = 2131231140;

    public static int iv_logo = 2131231143;

    public static int iv_member = 2131231144;

    public static int iv_minuter = 2131231147;

    public static int iv_preview = 2131231149;

    public static int iv_search = 2131231151;

    public static int iv_second = 2131231152;

    public static int iv_ship = 2131231153;

    public static int iv_show_clock = 2131231155;

    public static int iv_use = 2131231158;

    public static int iv_video_img = 2131231159;

    public static int iv_vip = 2131231160;

    public static int iv_zc = 2131231162;

    public static int jzvd = 2131231165;

    public static int ll_bottom_sheet = 2131231199;

    public static int ll_camera = 2131231200;

    public static int ll_complaint = 2131231201;

    public static int ll_desc = 2131231202;

    public static int ll_function = 2131231207;

    public static int ll_history = 2131231210;

    public static int ll_hot = 2131231211;

    public static int ll_interest = 2131231212;

    public static int ll_login = 2131231215;

    public static int ll_member = 2131231216;

    public static int ll_my = 2131231217;

    public static int ll_policy = 2131231222;

    public static int ll_record = 2131231225;

    public static int ll_search = 2131231226;

    public static int ll_store = 2131231227;

    public static int ll_tag = 2131231228;

    public static int ll_title = 2131231230;

    public static int ll_use = 2131231231;

    public static int ll_video = 2131231232;

    public static int ll_vip_title = 2131231233;

    public static int ll_zf = 2131231237;

    public static int login_bt = 2131231245;

    public static int login_describe_tv = 2131231246;

    public static int main_vp = 2131231248;

    public static int nsv_tag = 2131231326;

    public static int pnv = 2131231362;

    public static int recycler_view = 2131231380;

    public static int rlTitle = 2131231394;

    public static int rl_alipay = 2131231396;

    public static int rl_empty = 2131231401;

    public static int rl_line = 2131231403;

    public static int rl_open = 2131231409;

    public static int rl_open_vip = 2131231410;

    public static int rl_title = 2131231415;

    public static int rl_vip = 2131231418;

    public static int rl_wx_pay = 2131231419;

    public static int rv_data = 2131231427;

    public static int rv_price = 2131231429;

    public static int space_bottom = 2131231480;

    public static int space_top = 2131231482;

    public static int srl = 2131231493;

    public static int textView = 2131231544;

    public static int tfl_history = 2131231555;

    public static int tfl_hot = 2131231556;

    public static int tl_title = 2131231567;

    public static int tvTitle = 2131231608;

    public static int tvUserId = 2131231609;

    public static int tvVipOldPrice = 2131231611;

    public static int tvVipPrice = 2131231612;

    public static int tvVipTime = 2131231613;

    public static int tv_about_us = 2131231616;

    public static int tv_agree = 2131231617;

    public static int tv_all_acupoint = 2131231618;

    public static int tv_am_or_pm = 2131231619;

    public static int tv_bottom_title = 2131231622;

    public static int tv_cache_size = 2131231624;

    public static int tv_cd = 2131231626;

    public static int tv_check_version = 2131231627;

    public static int tv_collect = 2131231635;

    public static int tv_complaint = 2131231640;

    public static int tv_content = 2131231641;

    public static int tv_content2 = 2131231642;

    public static int tv_course = 2131231644;

    public static int tv_customer_service = 2131231646;

    public static int tv_d = 2131231647;

    public static int tv_desc = 2131231649;

    public static int tv_disagree = 2131231651;

    public static int tv_dong_acupoint = 2131231652;

    public static int tv_duration = 2131231653;

    public static int tv_empty = 2131231654;

    public static int tv_encourage = 2131231655;

    public static int tv_feedback = 2131231658;

    public static int tv_flag = 2131231659;

    public static int tv_function = 2131231664;

    public static int tv_function_title = 2131231665;

    public static int tv_health_prompt = 2131231666;

    public static int tv_hot_play = 2131231668;

    public static int tv_hot_play_counter = 2131231669;

    public static int tv_hot_text = 2131231670;

    public static int tv_hot_title = 2131231671;

    public static int tv_index = 2131231672;

    public static int tv_label_acupoint = 2131231674;

    public static int tv_label_course = 2131231675;

    public static int tv_label_dong = 2131231676;

    public static int tv_learn = 2131231677;

    public static int tv_learn_counter = 2131231678;

    public static int tv_learn_duration = 2131231679;

    public static int tv_lunar_date = 2131231689;

    public static int tv_lunar_year = 2131231690;

    public static int tv_member = 2131231691;

    public static int tv_name = 2131231696;

    public static int tv_open_vip = 2131231700;

    public static int tv_play_counter = 2131231703;

    public static int tv_private_policy = 2131231704;

    public static int tv_private_protocol = 2131231705;

    public static int tv_privilege_title = 2131231706;

    public static int tv_prompt = 2131231707;

    public static int tv_record_state = 2131231710;

    public static int tv_rmb = 2131231712;

    public static int tv_search = 2131231713;

    public static int tv_set = 2131231716;

    public static int tv_share = 2131231717;

    public static int tv_solar_term = 2131231720;

    public static int tv_store_state = 2131231721;

    public static int tv_submit = 2131231722;

    public static int tv_tag_eight = 2131231723;

    public static int tv_tag_extra = 2131231724;

    public static int tv_tag_twelve = 2131231725;

    public static int tv_text_counter = 2131231726;

    public static int tv_thank = 2131231727;

    public static int tv_time = 2131231728;

    public static int tv_title = 2131231729;

    public static int tv_title_state = 2131231730;

    public static int tv_top_date = 2131231731;

    public static int tv_top_hour = 2131231732;

    public static int tv_top_minute = 2131231733;

    public static int tv_top_second = 2131231734;

    public static int tv_top_week = 2131231735;

    public static int tv_type = 2131231736;

    public static int tv_type_composing = 2131231737;

    public static int tv_type_content = 2131231738;

    public static int tv_type_desc = 2131231739;

    public static int tv_type_other = 2131231740;

    public static int tv_type_text = 2131231741;

    public static int tv_unable_login_desc = 2131231742;

    public static int tv_use = 2131231743;

    public static int tv_user_protocol = 2131231744;

    public static int tv_version = 2131231745;

    public static int tv_video_counter = 2131231746;

    public static int tv_video_title = 2131231747;

    public static int tv_view_count = 2131231748;

    public static int tv_vip_desc = 2131231749;

    public static int tv_vip_kf = 2131231750;

    public static int tv_vip_open = 2131231751;

    public static int tv_vip_protocol = 2131231752;

    public static int tv_vip_title = 2131231753;

    public static int tv_welcome = 2131231756;

    public static int tv_zc = 2131231758;

    public static int view_bottom_line = 2131231785;

    public static int view_bottom_space = 2131231786;

    public static int view_divide = 2131231788;

    public static int view_divide_ver = 2131231789;

    public static int view_pager = 2131231794;

    public static int view_top_hor = 2131231796;

    public static int view_top_line = 2131231797;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about_us = 2131427357;

    public static int activity_account_cancel = 2131427358;

    public static int activity_acupoint_details = 2131427359;

    public static int activity_acupoint_feedback = 2131427360;

    public static int activity_collect = 2131427361;

    public static int activity_course_details = 2131427363;

    public static int activity_feedback = 2131427365;

    public static int activity_home_more = 2131427366;

    public static int activity_image_preview = 2131427367;

    public static int activity_login = 2131427368;

    public static int activity_main = 2131427369;

    public static int activity_my_course = 2131427370;

    public static int activity_policy_confirm = 2131427372;

    public static int activity_privacy_setup = 2131427373;

    public static int activity_search = 2131427374;

    public static int activity_setup = 2131427375;

    public static int activity_splash = 2131427376;

    public static int activity_vip = 2131427377;

    public static int fragment_acupoint_detail = 2131427403;

    public static int fragment_collect = 2131427404;

    public static int fragment_course = 2131427405;

    public static int fragment_home = 2131427406;

    public static int fragment_home_all = 2131427407;

    public static int fragment_home_all_child = 2131427408;

    public static int fragment_home_dong = 2131427409;

    public static int fragment_home_list_view = 2131427410;

    public static int fragment_meridian_child = 2131427411;

    public static int fragment_meridian_clock = 2131427412;

    public static int fragment_meridian_walk = 2131427413;

    public static int fragment_my = 2131427414;

    public static int item_acupoint_details = 2131427416;

    public static int item_acupoint_tab = 2131427417;

    public static int item_collect = 2131427419;

    public static int item_collect_video = 2131427420;

    public static int item_course = 2131427422;

    public static int item_course_detail = 2131427423;

    public static int item_home_more_tag = 2131427426;

    public static int item_home_tab = 2131427427;

    public static int item_home_tag = 2131427428;

    public static int item_home_tag_child = 2131427429;

    public static int item_main_tab = 2131427431;

    public static int item_meridian_child = 2131427434;

    public static int item_meridian_child_two = 2131427435;

    public static int item_my_course = 2131427436;

    public static int item_search = 2131427440;

    public static int item_search_all = 2131427441;

    public static int item_search_course = 2131427442;

    public static int item_search_history = 2131427443;

    public static int item_search_meridians = 2131427444;

    public static int item_vip_price = 2131427447;

    public static int popup_close_history = 2131427603;

    public static int popup_common_prompt = 2131427604;

    public static int popup_course_prompt = 2131427605;

    public static int popup_customer = 2131427606;

    public static int popup_feedback_type = 2131427607;

    public static int popup_font = 2131427608;

    public static int popup_vip_xf = 2131427609;

    public static int popup_vip_yj = 2131427610;

    public static int view_meridian_clock = 2131427639;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int about_us_fanhui = 2131558400;

    public static int acupoint_border_big = 2131558401;

    public static int acupoint_collect = 2131558402;

    public static int acupoint_collect_selected = 2131558403;

    public static int acupoint_error = 2131558404;

    public static int acupoint_feedback_checkbox_default = 2131558405;

    public static int acupoint_feedback_checkbox_selected = 2131558406;

    public static int acupoint_header_icon = 2131558407;

    public static int acupoint_share = 2131558408;

    public static int back_icon = 2131558409;

    public static int biankuang_icon = 2131558410;

    public static int bordder_icon = 2131558411;

    public static int border_iocn = 2131558412;

    public static int collect_border_default = 2131558413;

    public static int collect_border_selected = 2131558414;

    public static int collect_empty_icon = 2131558415;

    public static int collect_my_back_icon = 2131558416;

    public static int diankluban_default_image = 2131558417;

    public static int feeback_text = 2131558418;

    public static int gouxuan_icon = 2131558419;

    public static int hom_fangda_icon = 2131558420;

    public static int home_label_default = 2131558421;

    public static int home_label_selected = 2131558422;

    public static int home_text_bg = 2131558423;

    public static int home_vip = 2131558424;

    public static int huiyuan_icon = 2131558425;

    public static int ic_launcher = 2131558426;

    public static int ic_launcher_round = 2131558427;

    public static int icon_logo = 2131558428;

    public static int jiant_defaulr_image = 2131558429;

    public static int login_deafult_gouxuan_icon = 2131558431;

    public static int login_gouxuan_icon = 2131558432;

    public static int login_weixin_icon = 2131558433;

    public static int mine_about_us = 2131558434;

    public static int mine_avatar_default = 2131558435;

    public static int mine_check_version = 2131558436;

    public static int mine_crown_big = 2131558437;

    public static int mine_crown_small = 2131558438;

    public static int mine_feedback = 2131558439;

    public static int mine_function_bg = 2131558440;

    public static int mine_guany_icon = 2131558441;

    public static int mine_kef_icon = 2131558442;

    public static int mine_member_bg = 2131558443;

    public static int mine_my_bg = 2131558444;

    public static int mine_my_collect = 2131558445;

    public static int mine_my_course = 2131558446;

    public static int mine_praise = 2131558447;

    public static int mine_set = 2131558448;

    public static int mine_share = 2131558449;

    public static int mine_top_bg = 2131558450;

    public static int mine_user_protocol = 2131558451;

    public static int mine_widget_left = 2131558452;

    public static int mine_widget_right = 2131558453;

    public static int my_back_icon = 2131558454;

    public static int my_course_bg = 2131558455;

    public static int my_course_clear = 2131558456;

    public static int my_course_empty = 2131558457;

    public static int my_course_index = 2131558458;

    public static int my_left_icon = 2131558459;

    public static int my_right_icon = 2131558460;

    public static int right_icon = 2131558461;

    public static int search_close_icon = 2131558462;

    public static int search_history_bg = 2131558463;

    public static int search_icon = 2131558464;

    public static int search_icon_clear = 2131558465;

    public static int search_icon_empty = 2131558466;

    public static int search_input_border = 2131558467;

    public static int set_fanhui = 2131558468;

    public static int ship_icon = 2131558469;

    public static int sous_icon = 2131558470;

    public static int splash_bamboo_leaf = 2131558471;

    public static int splash_bij_image = 2131558472;

    public static int splash_bj_image = 2131558473;

    public static int splash_iphone = 2131558474;

    public static int splash_left_iocn = 2131558475;

    public static int splash_right_icon = 2131558476;

    public static int splash_text_acupoint = 2131558477;

    public static int splash_text_convenience = 2131558478;

    public static int splash_wechat = 2131558479;

    public static int ss_fh = 2131558480;

    public static int sy_ss = 2131558481;

    public static int vip_back_icon = 2131558482;

    public static int vip_biankuan_bj_icon = 2131558483;

    public static int vip_border_user_info = 2131558484;

    public static int vip_crown = 2131558485;

    public static int vip_dingbu_bj_image = 2131558486;

    public static int vip_hed_icon = 2131558487;

    public static int vip_huiy_image_default = 2131558488;

    public static int vip_huiy_image_selected = 2131558489;

    public static int vip_icon = 2131558490;

    public static int vip_icon_alipay = 2131558491;

    public static int vip_icon_wechat = 2131558492;

    public static int vip_liaot_icon = 2131558493;

    public static int vip_privilege_acupoint = 2131558494;

    public static int vip_privilege_course = 2131558495;

    public static int vip_privilege_no_ad = 2131558496;

    public static int vip_privilege_walk = 2131558497;

    public static int walk_beij_image = 2131558498;

    public static int walk_clock = 2131558499;

    public static int walk_clock_circle = 2131558500;

    public static int walk_hor_row = 2131558501;

    public static int walk_horizontal = 2131558502;

    public static int walk_hour = 2131558503;

    public static int walk_list_bg = 2131558504;

    public static int walk_minuter = 2131558505;

    public static int walk_my_head_icon = 2131558506;

    public static int walk_one_bg = 2131558507;

    public static int walk_second = 2131558508;

    public static int walk_two_bg = 2131558509;

    public static int zhangh_icon = 2131558510;

    public static int zhuy_icon = 2131558511;

    public static int zuy_default_imag = 2131558512;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131689509;

    public static int user_content_2 = 2131689792;

    public static int user_content_3 = 2131689793;

    public static int zxyz_content = 2131689904;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131755019;

    public static int TabLayoutTextStyle14 = 2131755319;

    public static int TabLayoutTextStyle15_bold = 2131755320;

    public static int TabLayoutTextStyle16 = 2131755321;

    public static int Theme_Acupoint = 2131755423;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] DivideView = new int[] {
      2130903347, 2130903348, 2130903349, 2130903350
    };

    public static int[] MeridianClockView = new int[] {
      2130903661
    };

    public static int DivideView_dv_bgColor = 0;

    public static int DivideView_dv_lineColor = 1;

    public static int DivideView_dv_marginLeft = 2;

    public static int DivideView_dv_marginRight = 3;

    public static int MeridianClockView_mcv_bg = 0;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131886080;

    public static int data_extraction_rules = 2131886081;

    public static int file_paths = 2131886082;
  }
}
