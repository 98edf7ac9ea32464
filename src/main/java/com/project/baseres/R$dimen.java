/*
 * Names dimension resource ids: the dp_ group, then the dp_m_ group, then the sp_ group, each a
 * public static final int set inline. A value here is a key, not a size; code asks Resources for
 * the size, with getDimension for a float in pixels or getDimensionPixelSize for a rounded int, so
 * the size depends on the device and is not stored in this class. Fields come in text order of
 * their names, and within each group every id is one above the field before it, so a field's
 * position, not the number in its name, decides its id.
 */
package com.project.baseres;

public final class R$dimen {
  /**
   * dp_0 holds the lowest id in the dp_ and dp_m_ run, 2131231288, and dp_m_9 the highest,
   * 2131231711; treating any of these ints as a pixel count yields a size in the billions.
   */
  public static final int dp_0 = 2131231288;

  public static final int dp_0_1 = 2131231289;

  public static final int dp_0_5 = 2131231290;

  /**
   * Inline constants like this one are copied into the classes that use them when those classes
   * compile, so a changed id reaches a caller only once the caller is rebuilt too.
   */
  public static final int dp_1 = 2131231291;

  public static final int dp_10 = 2131231292;

  /**
   * Text order places dp_100 right after dp_10: dp_10 is 2131231292, dp_100 is 2131231293, and
   * dp_11 only comes at 2131231305 after dp_101 through dp_109 and dp_10_5.
   */
  public static final int dp_100 = 2131231293;

  public static final int dp_101 = 2131231294;

  public static final int dp_102 = 2131231295;

  public static final int dp_103 = 2131231296;

  public static final int dp_104 = 2131231297;

  public static final int dp_104_5 = 2131231298;

  public static final int dp_105 = 2131231299;

  public static final int dp_106 = 2131231300;

  public static final int dp_107 = 2131231301;

  public static final int dp_108 = 2131231302;

  public static final int dp_109 = 2131231303;

  /**
   * Digits sort before the underscore, so dp_109 (2131231303) precedes dp_10_5 (2131231304) and
   * dp_11 follows at 2131231305.
   */
  public static final int dp_10_5 = 2131231304;

  public static final int dp_11 = 2131231305;

  public static final int dp_110 = 2131231306;

  public static final int dp_111 = 2131231307;

  public static final int dp_112 = 2131231308;

  public static final int dp_113 = 2131231309;

  public static final int dp_114 = 2131231310;

  public static final int dp_115 = 2131231311;

  public static final int dp_116 = 2131231312;

  public static final int dp_117 = 2131231313;

  public static final int dp_118 = 2131231314;

  public static final int dp_119 = 2131231315;

  public static final int dp_12 = 2131231316;

  public static final int dp_120 = 2131231317;

  public static final int dp_121 = 2131231318;

  public static final int dp_122 = 2131231319;

  public static final int dp_123 = 2131231320;

  public static final int dp_124 = 2131231321;

  public static final int dp_125 = 2131231322;

  public static final int dp_126 = 2131231323;

  public static final int dp_127 = 2131231324;

  public static final int dp_128 = 2131231325;

  public static final int dp_129 = 2131231326;

  public static final int dp_13 = 2131231327;

  public static final int dp_130 = 2131231328;

  public static final int dp_131 = 2131231329;

  public static final int dp_132 = 2131231330;

  public static final int dp_133 = 2131231331;

  /**
   * Names with a part after a second underscore slot in right after their whole-number stem's
   * longer siblings: dp_133_29 lies between dp_133 and dp_134 with id 2131231332.
   */
  public static final int dp_133_29 = 2131231332;

  public static final int dp_134 = 2131231333;

  public static final int dp_134_5 = 2131231334;

  public static final int dp_135 = 2131231335;

  public static final int dp_136 = 2131231336;

  public static final int dp_137 = 2131231337;

  public static final int dp_138 = 2131231338;

  public static final int dp_139 = 2131231339;

  public static final int dp_14 = 2131231340;

  public static final int dp_140 = 2131231341;

  public static final int dp_141 = 2131231342;

  public static final int dp_142 = 2131231343;

  public static final int dp_143 = 2131231344;

  public static final int dp_144 = 2131231345;

  public static final int dp_145 = 2131231346;

  public static final int dp_146 = 2131231347;

  public static final int dp_147 = 2131231348;

  public static final int dp_148 = 2131231349;

  public static final int dp_149 = 2131231350;

  public static final int dp_14_5 = 2131231351;

  public static final int dp_15 = 2131231352;

  public static final int dp_150 = 2131231353;

  public static final int dp_151 = 2131231354;

  public static final int dp_152 = 2131231355;

  public static final int dp_153 = 2131231356;

  public static final int dp_154 = 2131231357;

  public static final int dp_155 = 2131231358;

  public static final int dp_156 = 2131231359;

  public static final int dp_157 = 2131231360;

  public static final int dp_158 = 2131231361;

  public static final int dp_159 = 2131231362;

  public static final int dp_16 = 2131231363;

  public static final int dp_160 = 2131231364;

  public static final int dp_161 = 2131231365;

  public static final int dp_162 = 2131231366;

  public static final int dp_163 = 2131231367;

  public static final int dp_164 = 2131231368;

  public static final int dp_165 = 2131231369;

  public static final int dp_166 = 2131231370;

  public static final int dp_167 = 2131231371;

  public static final int dp_168 = 2131231372;

  public static final int dp_169 = 2131231373;

  public static final int dp_16_5 = 2131231374;

  public static final int dp_17 = 2131231375;

  public static final int dp_170 = 2131231376;

  public static final int dp_171 = 2131231377;

  public static final int dp_172 = 2131231378;

  public static final int dp_173 = 2131231379;

  public static final int dp_174 = 2131231380;

  public static final int dp_175 = 2131231381;

  public static final int dp_176 = 2131231382;

  public static final int dp_177 = 2131231383;

  public static final int dp_178 = 2131231384;

  public static final int dp_179 = 2131231385;

  public static final int dp_17_6 = 2131231386;

  public static final int dp_18 = 2131231387;

  public static final int dp_180 = 2131231388;

  public static final int dp_181 = 2131231389;

  public static final int dp_182 = 2131231390;

  public static final int dp_183 = 2131231391;

  public static final int dp_184 = 2131231392;

  public static final int dp_185 = 2131231393;

  public static final int dp_186 = 2131231394;

  public static final int dp_187 = 2131231395;

  public static final int dp_188 = 2131231396;

  public static final int dp_189 = 2131231397;

  public static final int dp_19 = 2131231398;

  public static final int dp_190 = 2131231399;

  public static final int dp_191 = 2131231400;

  /**
   * dp_191_25 is placed between dp_191 and dp_192 by the same text order, with id 2131231401.
   */
  public static final int dp_191_25 = 2131231401;

  public static final int dp_192 = 2131231402;

  public static final int dp_193 = 2131231403;

  public static final int dp_194 = 2131231404;

  public static final int dp_195 = 2131231405;

  public static final int dp_196 = 2131231406;

  public static final int dp_197 = 2131231407;

  public static final int dp_198 = 2131231408;

  public static final int dp_199 = 2131231409;

  /**
   * dp_1_5 comes only after dp_199, at 2131231410, because dp_1's other followers all begin with a
   * digit; dp_2 then takes 2131231411.
   */
  public static final int dp_1_5 = 2131231410;

  public static final int dp_2 = 2131231411;

  public static final int dp_20 = 2131231412;

  public static final int dp_200 = 2131231413;

  public static final int dp_201 = 2131231414;

  public static final int dp_202 = 2131231415;

  public static final int dp_203 = 2131231416;

  public static final int dp_204 = 2131231417;

  public static final int dp_205 = 2131231418;

  public static final int dp_206 = 2131231419;

  public static final int dp_207 = 2131231420;

  public static final int dp_208 = 2131231421;

  public static final int dp_209 = 2131231422;

  public static final int dp_21 = 2131231423;

  public static final int dp_210 = 2131231424;

  public static final int dp_211 = 2131231425;

  public static final int dp_212 = 2131231426;

  public static final int dp_213 = 2131231427;

  public static final int dp_214 = 2131231428;

  public static final int dp_215 = 2131231429;

  public static final int dp_216 = 2131231430;

  public static final int dp_217 = 2131231431;

  public static final int dp_218 = 2131231432;

  public static final int dp_219 = 2131231433;

  public static final int dp_22 = 2131231434;

  public static final int dp_220 = 2131231435;

  public static final int dp_221 = 2131231436;

  public static final int dp_222 = 2131231437;

  public static final int dp_223 = 2131231438;

  public static final int dp_224 = 2131231439;

  public static final int dp_225 = 2131231440;

  public static final int dp_226 = 2131231441;

  public static final int dp_227 = 2131231442;

  public static final int dp_228 = 2131231443;

  public static final int dp_229 = 2131231444;

  public static final int dp_23 = 2131231445;

  public static final int dp_230 = 2131231446;

  public static final int dp_231 = 2131231447;

  public static final int dp_232 = 2131231448;

  public static final int dp_233 = 2131231449;

  public static final int dp_234 = 2131231450;

  public static final int dp_235 = 2131231451;

  public static final int dp_236 = 2131231452;

  public static final int dp_237 = 2131231453;

  public static final int dp_238 = 2131231454;

  public static final int dp_239 = 2131231455;

  public static final int dp_24 = 2131231456;

  public static final int dp_240 = 2131231457;

  public static final int dp_241 = 2131231458;

  public static final int dp_242 = 2131231459;

  public static final int dp_243 = 2131231460;

  public static final int dp_244 = 2131231461;

  public static final int dp_245 = 2131231462;

  public static final int dp_246 = 2131231463;

  public static final int dp_247 = 2131231464;

  public static final int dp_248 = 2131231465;

  public static final int dp_249 = 2131231466;

  public static final int dp_25 = 2131231467;

  public static final int dp_250 = 2131231468;

  public static final int dp_251 = 2131231469;

  public static final int dp_252 = 2131231470;

  public static final int dp_253 = 2131231471;

  public static final int dp_254 = 2131231472;

  public static final int dp_255 = 2131231473;

  public static final int dp_256 = 2131231474;

  public static final int dp_257 = 2131231475;

  public static final int dp_258 = 2131231476;

  public static final int dp_259 = 2131231477;

  public static final int dp_26 = 2131231478;

  public static final int dp_260 = 2131231479;

  public static final int dp_261 = 2131231480;

  public static final int dp_262 = 2131231481;

  public static final int dp_263 = 2131231482;

  public static final int dp_264 = 2131231483;

  public static final int dp_265 = 2131231484;

  public static final int dp_266 = 2131231485;

  public static final int dp_267 = 2131231486;

  public static final int dp_268 = 2131231487;

  public static final int dp_269 = 2131231488;

  public static final int dp_27 = 2131231489;

  public static final int dp_270 = 2131231490;

  public static final int dp_271 = 2131231491;

  public static final int dp_272 = 2131231492;

  public static final int dp_273 = 2131231493;

  public static final int dp_274 = 2131231494;

  public static final int dp_275 = 2131231495;

  public static final int dp_276 = 2131231496;

  public static final int dp_277 = 2131231497;

  public static final int dp_278 = 2131231498;

  public static final int dp_279 = 2131231499;

  public static final int dp_28 = 2131231500;

  public static final int dp_280 = 2131231501;

  public static final int dp_281 = 2131231502;

  public static final int dp_282 = 2131231503;

  public static final int dp_283 = 2131231504;

  public static final int dp_284 = 2131231505;

  public static final int dp_285 = 2131231506;

  public static final int dp_286 = 2131231507;

  public static final int dp_287 = 2131231508;

  public static final int dp_288 = 2131231509;

  public static final int dp_289 = 2131231510;

  public static final int dp_29 = 2131231511;

  public static final int dp_290 = 2131231512;

  public static final int dp_291 = 2131231513;

  public static final int dp_292 = 2131231514;

  public static final int dp_293 = 2131231515;

  public static final int dp_294 = 2131231516;

  public static final int dp_295 = 2131231517;

  public static final int dp_296 = 2131231518;

  public static final int dp_297 = 2131231519;

  public static final int dp_298 = 2131231520;

  public static final int dp_299 = 2131231521;

  /**
   * dp_2_5 lies between dp_299 and dp_3, at 2131231522, just as dp_1_5 lay between dp_199 and
   * dp_2.
   */
  public static final int dp_2_5 = 2131231522;

  public static final int dp_3 = 2131231523;

  public static final int dp_30 = 2131231524;

  public static final int dp_300 = 2131231525;

  public static final int dp_301 = 2131231526;

  public static final int dp_302 = 2131231527;

  public static final int dp_303 = 2131231528;

  public static final int dp_304 = 2131231529;

  public static final int dp_305 = 2131231530;

  public static final int dp_306 = 2131231531;

  public static final int dp_307 = 2131231532;

  public static final int dp_308 = 2131231533;

  public static final int dp_309 = 2131231534;

  public static final int dp_31 = 2131231535;

  public static final int dp_310 = 2131231536;

  public static final int dp_311 = 2131231537;

  public static final int dp_312 = 2131231538;

  public static final int dp_313 = 2131231539;

  public static final int dp_314 = 2131231540;

  public static final int dp_315 = 2131231541;

  public static final int dp_316 = 2131231542;

  public static final int dp_317 = 2131231543;

  public static final int dp_318 = 2131231544;

  public static final int dp_319 = 2131231545;

  public static final int dp_32 = 2131231546;

  public static final int dp_320 = 2131231547;

  public static final int dp_321 = 2131231548;

  public static final int dp_322 = 2131231549;

  public static final int dp_323 = 2131231550;

  public static final int dp_324 = 2131231551;

  public static final int dp_325 = 2131231552;

  public static final int dp_326 = 2131231553;

  public static final int dp_327 = 2131231554;

  public static final int dp_328 = 2131231555;

  public static final int dp_329 = 2131231556;

  public static final int dp_33 = 2131231557;

  public static final int dp_330 = 2131231558;

  public static final int dp_331 = 2131231559;

  public static final int dp_332 = 2131231560;

  public static final int dp_333 = 2131231561;

  public static final int dp_334 = 2131231562;

  public static final int dp_335 = 2131231563;

  public static final int dp_336 = 2131231564;

  public static final int dp_337 = 2131231565;

  public static final int dp_338 = 2131231566;

  public static final int dp_339 = 2131231567;

  public static final int dp_34 = 2131231568;

  public static final int dp_340 = 2131231569;

  public static final int dp_341 = 2131231570;

  public static final int dp_342 = 2131231571;

  public static final int dp_343 = 2131231572;

  public static final int dp_344 = 2131231573;

  public static final int dp_345 = 2131231574;

  public static final int dp_346 = 2131231575;

  public static final int dp_347 = 2131231576;

  public static final int dp_348 = 2131231577;

  public static final int dp_349 = 2131231578;

  public static final int dp_35 = 2131231579;

  public static final int dp_350 = 2131231580;

  public static final int dp_351 = 2131231581;

  public static final int dp_352 = 2131231582;

  public static final int dp_353 = 2131231583;

  public static final int dp_354 = 2131231584;

  public static final int dp_355 = 2131231585;

  public static final int dp_356 = 2131231586;

  public static final int dp_357 = 2131231587;

  public static final int dp_358 = 2131231588;

  public static final int dp_359 = 2131231589;

  public static final int dp_36 = 2131231590;

  /**
   * From dp_360 on, the names above 360 become sparse: dp_365 and dp_370 come next, and each still
   * takes the next id, 2131231592 and 2131231594, with dp_37 between them at 2131231593.
   */
  public static final int dp_360 = 2131231591;

  public static final int dp_365 = 2131231592;

  public static final int dp_37 = 2131231593;

  public static final int dp_370 = 2131231594;

  public static final int dp_38 = 2131231595;

  public static final int dp_39 = 2131231596;

  public static final int dp_3_5 = 2131231597;

  public static final int dp_4 = 2131231598;

  public static final int dp_40 = 2131231599;

  public static final int dp_400 = 2131231600;

  public static final int dp_41 = 2131231601;

  public static final int dp_410 = 2131231602;

  public static final int dp_42 = 2131231603;

  public static final int dp_422 = 2131231604;

  public static final int dp_43 = 2131231605;

  public static final int dp_44 = 2131231606;

  public static final int dp_45 = 2131231607;

  public static final int dp_46 = 2131231608;

  public static final int dp_47 = 2131231609;

  public static final int dp_472 = 2131231610;

  public static final int dp_48 = 2131231611;

  public static final int dp_49 = 2131231612;

  public static final int dp_4_5 = 2131231613;

  public static final int dp_5 = 2131231614;

  public static final int dp_50 = 2131231615;

  public static final int dp_500 = 2131231616;

  public static final int dp_51 = 2131231617;

  public static final int dp_52 = 2131231618;

  public static final int dp_53 = 2131231619;

  public static final int dp_54 = 2131231620;

  public static final int dp_54_5 = 2131231621;

  public static final int dp_55 = 2131231622;

  public static final int dp_56 = 2131231623;

  public static final int dp_57 = 2131231624;

  public static final int dp_58 = 2131231625;

  public static final int dp_59 = 2131231626;

  public static final int dp_6 = 2131231627;

  /**
   * dp_60 (2131231628) is followed by dp_600 (2131231629) before dp_61 (2131231630), the same
   * pattern as dp_10 and dp_100.
   */
  public static final int dp_60 = 2131231628;

  public static final int dp_600 = 2131231629;

  public static final int dp_61 = 2131231630;

  public static final int dp_62 = 2131231631;

  public static final int dp_63 = 2131231632;

  public static final int dp_64 = 2131231633;

  public static final int dp_640 = 2131231634;

  public static final int dp_65 = 2131231635;

  public static final int dp_66 = 2131231636;

  public static final int dp_67 = 2131231637;

  public static final int dp_68 = 2131231638;

  public static final int dp_69 = 2131231639;

  public static final int dp_6_4 = 2131231640;

  public static final int dp_6_5 = 2131231641;

  public static final int dp_7 = 2131231642;

  public static final int dp_70 = 2131231643;

  public static final int dp_71 = 2131231644;

  public static final int dp_72 = 2131231645;

  public static final int dp_720 = 2131231646;

  public static final int dp_73 = 2131231647;

  public static final int dp_74 = 2131231648;

  public static final int dp_75 = 2131231649;

  public static final int dp_76 = 2131231650;

  public static final int dp_77 = 2131231651;

  public static final int dp_78 = 2131231652;

  public static final int dp_79 = 2131231653;

  public static final int dp_7_5 = 2131231654;

  public static final int dp_8 = 2131231655;

  public static final int dp_80 = 2131231656;

  public static final int dp_81 = 2131231657;

  public static final int dp_82 = 2131231658;

  public static final int dp_83 = 2131231659;

  public static final int dp_84 = 2131231660;

  public static final int dp_85 = 2131231661;

  public static final int dp_86 = 2131231662;

  public static final int dp_87 = 2131231663;

  public static final int dp_88 = 2131231664;

  public static final int dp_89 = 2131231665;

  public static final int dp_8_6 = 2131231666;

  public static final int dp_9 = 2131231667;

  public static final int dp_90 = 2131231668;

  public static final int dp_91 = 2131231669;

  public static final int dp_92 = 2131231670;

  public static final int dp_92_5 = 2131231671;

  public static final int dp_93 = 2131231672;

  public static final int dp_94 = 2131231673;

  public static final int dp_95 = 2131231674;

  public static final int dp_96 = 2131231675;

  public static final int dp_97 = 2131231676;

  public static final int dp_98 = 2131231677;

  /**
   * dp_99 ends the dp_ names at 2131231678; the dp_m_ names sort after every dp_ name that begins
   * with a digit, because a letter follows the digits and the underscore in text order.
   */
  public static final int dp_99 = 2131231678;

  /**
   * The dp_m_ ids continue the dp_ run with no gap, dp_m_1 at 2131231679 right after dp_99;
   * dp_m_100 sits between dp_m_10 and dp_m_11 by text order.
   */
  public static final int dp_m_1 = 2131231679;

  public static final int dp_m_10 = 2131231680;

  public static final int dp_m_100 = 2131231681;

  public static final int dp_m_11 = 2131231682;

  public static final int dp_m_12 = 2131231683;

  public static final int dp_m_13 = 2131231684;

  public static final int dp_m_14 = 2131231685;

  public static final int dp_m_15 = 2131231686;

  public static final int dp_m_16 = 2131231687;

  public static final int dp_m_160 = 2131231688;

  public static final int dp_m_18 = 2131231689;

  public static final int dp_m_2 = 2131231690;

  public static final int dp_m_20 = 2131231691;

  public static final int dp_m_22 = 2131231692;

  public static final int dp_m_23 = 2131231693;

  public static final int dp_m_24 = 2131231694;

  public static final int dp_m_245 = 2131231695;

  public static final int dp_m_26 = 2131231696;

  public static final int dp_m_260 = 2131231697;

  public static final int dp_m_28 = 2131231698;

  public static final int dp_m_3 = 2131231699;

  public static final int dp_m_30 = 2131231700;

  public static final int dp_m_34 = 2131231701;

  public static final int dp_m_38 = 2131231702;

  public static final int dp_m_4 = 2131231703;

  public static final int dp_m_5 = 2131231704;

  public static final int dp_m_6 = 2131231705;

  public static final int dp_m_60 = 2131231706;

  public static final int dp_m_7 = 2131231707;

  public static final int dp_m_70 = 2131231708;

  public static final int dp_m_8 = 2131231709;

  /**
   * dp_m_9 closes the run at 2131231711; dp_m_87 just before it is 2131231710.
   */
  public static final int dp_m_87 = 2131231710;

  public static final int dp_m_9 = 2131231711;

  /**
   * The sp_ ids start a separate run at 2131232494, 783 above dp_m_9, and again rise by one per
   * field in text order.
   */
  public static final int sp_10 = 2131232494;

  public static final int sp_11 = 2131232495;

  public static final int sp_12 = 2131232496;

  public static final int sp_13 = 2131232497;

  public static final int sp_14 = 2131232498;

  public static final int sp_15 = 2131232499;

  public static final int sp_16 = 2131232500;

  public static final int sp_17 = 2131232501;

  public static final int sp_18 = 2131232502;

  public static final int sp_19 = 2131232503;

  public static final int sp_20 = 2131232504;

  public static final int sp_21 = 2131232505;

  public static final int sp_22 = 2131232506;

  public static final int sp_23 = 2131232507;

  public static final int sp_24 = 2131232508;

  public static final int sp_25 = 2131232509;

  public static final int sp_26 = 2131232510;

  public static final int sp_28 = 2131232511;

  public static final int sp_29 = 2131232512;

  /**
   * sp_3 falls between sp_29 (2131232512) and sp_30 (2131232514) with id 2131232513, so the sp_
   * numbers in the names are not in ascending order either.
   */
  public static final int sp_3 = 2131232513;

  public static final int sp_30 = 2131232514;

  public static final int sp_31 = 2131232515;

  public static final int sp_32 = 2131232516;

  public static final int sp_33 = 2131232517;

  public static final int sp_34 = 2131232518;

  public static final int sp_35 = 2131232519;

  public static final int sp_36 = 2131232520;

  public static final int sp_37 = 2131232521;

  public static final int sp_38 = 2131232522;

  public static final int sp_39 = 2131232523;

  public static final int sp_4 = 2131232524;

  public static final int sp_40 = 2131232525;

  public static final int sp_42 = 2131232526;

  public static final int sp_44 = 2131232527;

  public static final int sp_46 = 2131232528;

  public static final int sp_48 = 2131232529;

  public static final int sp_49 = 2131232530;

  public static final int sp_5 = 2131232531;

  public static final int sp_50 = 2131232532;

  public static final int sp_6 = 2131232533;

  public static final int sp_64 = 2131232534;

  public static final int sp_66 = 2131232535;

  public static final int sp_7 = 2131232536;

  public static final int sp_7_5 = 2131232537;

  public static final int sp_8 = 2131232538;

  /**
   * sp_9 is the last field and has the highest id in the class, 2131232539.
   */
  public static final int sp_9 = 2131232539;
}
