/*
 * Lists drawable resource ids named step_count_img_ followed by a number, for loading through
 * Android's Resources. Fields run in text order of their names, so after step_count_img_1 come
 * step_count_img_10 and step_count_img_100 before step_count_img_11, and the ids do not follow the
 * numbers in the names. Code that needs the id for a given number has to name the field or keep
 * its own table, since an offset from another field lands elsewhere. Only step_count_img_266 is
 * set in the static block; all other fields are inline compile-time constants.
 */
package com.project.baseres;

public final class R$drawable {
  /**
   * step_count_img_0 is 2131166402; adding 2 gives 2131166404, which is step_count_img_10, while
   * step_count_img_2 is 2131166748.
   */
  public static final int step_count_img_0 = 2131166402;

  public static final int step_count_img_1 = 2131166403;

  public static final int step_count_img_10 = 2131166404;

  public static final int step_count_img_100 = 2131166405;

  /**
   * Neighbors are not always one apart: step_count_img_100 is 2131166405 and step_count_img_101 is
   * 2131166416, eleven higher, and the gaps of eleven recur through step_count_img_123.
   */
  public static final int step_count_img_101 = 2131166416;

  public static final int step_count_img_102 = 2131166427;

  public static final int step_count_img_103 = 2131166438;

  public static final int step_count_img_104 = 2131166449;

  public static final int step_count_img_105 = 2131166460;

  public static final int step_count_img_106 = 2131166471;

  public static final int step_count_img_107 = 2131166482;

  public static final int step_count_img_108 = 2131166493;

  public static final int step_count_img_109 = 2131166504;

  /**
   * step_count_img_11 (2131166515) follows step_count_img_109 (2131166504), and step_count_img_110
   * is one above it at 2131166516.
   */
  public static final int step_count_img_11 = 2131166515;

  public static final int step_count_img_110 = 2131166516;

  public static final int step_count_img_111 = 2131166527;

  public static final int step_count_img_112 = 2131166538;

  public static final int step_count_img_113 = 2131166549;

  public static final int step_count_img_114 = 2131166560;

  public static final int step_count_img_115 = 2131166571;

  public static final int step_count_img_116 = 2131166582;

  public static final int step_count_img_117 = 2131166593;

  public static final int step_count_img_118 = 2131166604;

  public static final int step_count_img_119 = 2131166615;

  public static final int step_count_img_12 = 2131166626;

  public static final int step_count_img_120 = 2131166627;

  public static final int step_count_img_121 = 2131166638;

  public static final int step_count_img_122 = 2131166649;

  public static final int step_count_img_123 = 2131166660;

  /**
   * step_count_img_124 is 2131166665, five above step_count_img_123's 2131166660; from
   * step_count_img_125 at 2131166666 through step_count_img_27 at 2131166826, each field is one
   * above the field before it.
   */
  public static final int step_count_img_124 = 2131166665;

  public static final int step_count_img_125 = 2131166666;

  public static final int step_count_img_126 = 2131166667;

  public static final int step_count_img_127 = 2131166668;

  public static final int step_count_img_128 = 2131166669;

  public static final int step_count_img_129 = 2131166670;

  public static final int step_count_img_13 = 2131166671;

  public static final int step_count_img_130 = 2131166672;

  public static final int step_count_img_131 = 2131166673;

  public static final int step_count_img_132 = 2131166674;

  public static final int step_count_img_133 = 2131166675;

  public static final int step_count_img_134 = 2131166676;

  public static final int step_count_img_135 = 2131166677;

  public static final int step_count_img_136 = 2131166678;

  public static final int step_count_img_137 = 2131166679;

  public static final int step_count_img_138 = 2131166680;

  public static final int step_count_img_139 = 2131166681;

  public static final int step_count_img_14 = 2131166682;

  public static final int step_count_img_140 = 2131166683;

  public static final int step_count_img_141 = 2131166684;

  public static final int step_count_img_142 = 2131166685;

  public static final int step_count_img_143 = 2131166686;

  public static final int step_count_img_144 = 2131166687;

  public static final int step_count_img_145 = 2131166688;

  public static final int step_count_img_146 = 2131166689;

  public static final int step_count_img_147 = 2131166690;

  public static final int step_count_img_148 = 2131166691;

  public static final int step_count_img_149 = 2131166692;

  public static final int step_count_img_15 = 2131166693;

  public static final int step_count_img_150 = 2131166694;

  public static final int step_count_img_151 = 2131166695;

  public static final int step_count_img_152 = 2131166696;

  public static final int step_count_img_153 = 2131166697;

  public static final int step_count_img_154 = 2131166698;

  public static final int step_count_img_155 = 2131166699;

  public static final int step_count_img_156 = 2131166700;

  public static final int step_count_img_157 = 2131166701;

  public static final int step_count_img_158 = 2131166702;

  public static final int step_count_img_159 = 2131166703;

  public static final int step_count_img_16 = 2131166704;

  public static final int step_count_img_160 = 2131166705;

  public static final int step_count_img_161 = 2131166706;

  public static final int step_count_img_162 = 2131166707;

  public static final int step_count_img_163 = 2131166708;

  public static final int step_count_img_164 = 2131166709;

  public static final int step_count_img_165 = 2131166710;

  public static final int step_count_img_166 = 2131166711;

  public static final int step_count_img_167 = 2131166712;

  public static final int step_count_img_168 = 2131166713;

  public static final int step_count_img_169 = 2131166714;

  public static final int step_count_img_17 = 2131166715;

  public static final int step_count_img_170 = 2131166716;

  public static final int step_count_img_171 = 2131166717;

  public static final int step_count_img_172 = 2131166718;

  public static final int step_count_img_173 = 2131166719;

  public static final int step_count_img_174 = 2131166720;

  public static final int step_count_img_175 = 2131166721;

  public static final int step_count_img_176 = 2131166722;

  public static final int step_count_img_177 = 2131166723;

  public static final int step_count_img_178 = 2131166724;

  public static final int step_count_img_179 = 2131166725;

  public static final int step_count_img_18 = 2131166726;

  public static final int step_count_img_180 = 2131166727;

  public static final int step_count_img_181 = 2131166728;

  public static final int step_count_img_182 = 2131166729;

  public static final int step_count_img_183 = 2131166730;

  public static final int step_count_img_184 = 2131166731;

  public static final int step_count_img_185 = 2131166732;

  public static final int step_count_img_186 = 2131166733;

  public static final int step_count_img_187 = 2131166734;

  public static final int step_count_img_188 = 2131166735;

  public static final int step_count_img_189 = 2131166736;

  public static final int step_count_img_19 = 2131166737;

  public static final int step_count_img_190 = 2131166738;

  public static final int step_count_img_191 = 2131166739;

  public static final int step_count_img_192 = 2131166740;

  public static final int step_count_img_193 = 2131166741;

  public static final int step_count_img_194 = 2131166742;

  public static final int step_count_img_195 = 2131166743;

  public static final int step_count_img_196 = 2131166744;

  public static final int step_count_img_197 = 2131166745;

  public static final int step_count_img_198 = 2131166746;

  public static final int step_count_img_199 = 2131166747;

  /**
   * step_count_img_2 lies after step_count_img_199 in text order, at 2131166748, between
   * step_count_img_199 (2131166747) and step_count_img_20 (2131166749).
   */
  public static final int step_count_img_2 = 2131166748;

  public static final int step_count_img_20 = 2131166749;

  public static final int step_count_img_200 = 2131166750;

  public static final int step_count_img_201 = 2131166751;

  public static final int step_count_img_202 = 2131166752;

  public static final int step_count_img_203 = 2131166753;

  public static final int step_count_img_204 = 2131166754;

  public static final int step_count_img_205 = 2131166755;

  public static final int step_count_img_206 = 2131166756;

  public static final int step_count_img_207 = 2131166757;

  public static final int step_count_img_208 = 2131166758;

  public static final int step_count_img_209 = 2131166759;

  public static final int step_count_img_21 = 2131166760;

  public static final int step_count_img_210 = 2131166761;

  public static final int step_count_img_211 = 2131166762;

  public static final int step_count_img_212 = 2131166763;

  public static final int step_count_img_213 = 2131166764;

  public static final int step_count_img_214 = 2131166765;

  public static final int step_count_img_215 = 2131166766;

  public static final int step_count_img_216 = 2131166767;

  public static final int step_count_img_217 = 2131166768;

  public static final int step_count_img_218 = 2131166769;

  public static final int step_count_img_219 = 2131166770;

  public static final int step_count_img_22 = 2131166771;

  public static final int step_count_img_220 = 2131166772;

  public static final int step_count_img_221 = 2131166773;

  public static final int step_count_img_222 = 2131166774;

  public static final int step_count_img_223 = 2131166775;

  public static final int step_count_img_224 = 2131166776;

  public static final int step_count_img_225 = 2131166777;

  public static final int step_count_img_226 = 2131166778;

  public static final int step_count_img_227 = 2131166779;

  public static final int step_count_img_228 = 2131166780;

  public static final int step_count_img_229 = 2131166781;

  public static final int step_count_img_23 = 2131166782;

  public static final int step_count_img_230 = 2131166783;

  public static final int step_count_img_231 = 2131166784;

  public static final int step_count_img_232 = 2131166785;

  public static final int step_count_img_233 = 2131166786;

  public static final int step_count_img_234 = 2131166787;

  public static final int step_count_img_235 = 2131166788;

  public static final int step_count_img_236 = 2131166789;

  public static final int step_count_img_237 = 2131166790;

  public static final int step_count_img_238 = 2131166791;

  public static final int step_count_img_239 = 2131166792;

  public static final int step_count_img_24 = 2131166793;

  public static final int step_count_img_240 = 2131166794;

  public static final int step_count_img_241 = 2131166795;

  public static final int step_count_img_242 = 2131166796;

  public static final int step_count_img_243 = 2131166797;

  public static final int step_count_img_244 = 2131166798;

  public static final int step_count_img_245 = 2131166799;

  public static final int step_count_img_246 = 2131166800;

  public static final int step_count_img_247 = 2131166801;

  public static final int step_count_img_248 = 2131166802;

  public static final int step_count_img_249 = 2131166803;

  public static final int step_count_img_25 = 2131166804;

  public static final int step_count_img_250 = 2131166805;

  public static final int step_count_img_251 = 2131166806;

  public static final int step_count_img_252 = 2131166807;

  public static final int step_count_img_253 = 2131166808;

  public static final int step_count_img_254 = 2131166809;

  public static final int step_count_img_255 = 2131166810;

  public static final int step_count_img_256 = 2131166811;

  public static final int step_count_img_257 = 2131166812;

  public static final int step_count_img_258 = 2131166813;

  public static final int step_count_img_259 = 2131166814;

  public static final int step_count_img_26 = 2131166815;

  public static final int step_count_img_260 = 2131166816;

  public static final int step_count_img_261 = 2131166817;

  public static final int step_count_img_262 = 2131166818;

  public static final int step_count_img_263 = 2131166819;

  public static final int step_count_img_264 = 2131166820;

  public static final int step_count_img_265 = 2131166821;

  /**
   * step_count_img_266 is a blank final, set to 2131166822 in the static block, so it fills the
   * one-apart run between step_count_img_265 and step_count_img_267 but is read at run time and
   * cannot be a switch case label.
   */
  public static final int step_count_img_266;

  public static final int step_count_img_267 = 2131166823;

  public static final int step_count_img_268 = 2131166824;

  public static final int step_count_img_269 = 2131166825;

  public static final int step_count_img_27 = 2131166826;

  /**
   * After step_count_img_27 the gaps of eleven return: step_count_img_28 is 2131166837, eleven
   * above step_count_img_27's 2131166826.
   */
  public static final int step_count_img_28 = 2131166837;

  public static final int step_count_img_29 = 2131166848;

  /**
   * step_count_img_3 (2131166859) comes after step_count_img_29 and is followed one higher by
   * step_count_img_30 (2131166860), the same pattern each later single-digit name follows.
   */
  public static final int step_count_img_3 = 2131166859;

  public static final int step_count_img_30 = 2131166860;

  public static final int step_count_img_31 = 2131166871;

  public static final int step_count_img_32 = 2131166882;

  public static final int step_count_img_33 = 2131166893;

  public static final int step_count_img_34 = 2131166904;

  public static final int step_count_img_35 = 2131166915;

  public static final int step_count_img_36 = 2131166926;

  public static final int step_count_img_37 = 2131166937;

  public static final int step_count_img_38 = 2131166948;

  public static final int step_count_img_39 = 2131166959;

  public static final int step_count_img_4 = 2131166970;

  public static final int step_count_img_40 = 2131166971;

  public static final int step_count_img_41 = 2131166982;

  public static final int step_count_img_42 = 2131166993;

  public static final int step_count_img_43 = 2131167004;

  public static final int step_count_img_44 = 2131167015;

  public static final int step_count_img_45 = 2131167026;

  public static final int step_count_img_46 = 2131167037;

  public static final int step_count_img_47 = 2131167048;

  public static final int step_count_img_48 = 2131167059;

  public static final int step_count_img_49 = 2131167070;

  public static final int step_count_img_5 = 2131167081;

  public static final int step_count_img_50 = 2131167082;

  public static final int step_count_img_51 = 2131167093;

  public static final int step_count_img_52 = 2131167104;

  public static final int step_count_img_53 = 2131167115;

  public static final int step_count_img_54 = 2131167126;

  public static final int step_count_img_55 = 2131167137;

  public static final int step_count_img_56 = 2131167148;

  public static final int step_count_img_57 = 2131167159;

  public static final int step_count_img_58 = 2131167170;

  public static final int step_count_img_59 = 2131167181;

  public static final int step_count_img_6 = 2131167192;

  public static final int step_count_img_60 = 2131167193;

  public static final int step_count_img_61 = 2131167204;

  public static final int step_count_img_62 = 2131167215;

  public static final int step_count_img_63 = 2131167226;

  public static final int step_count_img_64 = 2131167237;

  public static final int step_count_img_65 = 2131167248;

  public static final int step_count_img_66 = 2131167259;

  public static final int step_count_img_67 = 2131167270;

  public static final int step_count_img_68 = 2131167281;

  public static final int step_count_img_69 = 2131167292;

  public static final int step_count_img_7 = 2131167303;

  public static final int step_count_img_70 = 2131167304;

  public static final int step_count_img_71 = 2131167315;

  public static final int step_count_img_72 = 2131167326;

  public static final int step_count_img_73 = 2131167337;

  public static final int step_count_img_74 = 2131167348;

  public static final int step_count_img_75 = 2131167359;

  public static final int step_count_img_76 = 2131167370;

  public static final int step_count_img_77 = 2131167381;

  public static final int step_count_img_78 = 2131167392;

  public static final int step_count_img_79 = 2131167403;

  public static final int step_count_img_8 = 2131167414;

  public static final int step_count_img_80 = 2131167415;

  public static final int step_count_img_81 = 2131167426;

  public static final int step_count_img_82 = 2131167437;

  public static final int step_count_img_83 = 2131167448;

  public static final int step_count_img_84 = 2131167459;

  public static final int step_count_img_85 = 2131167470;

  public static final int step_count_img_86 = 2131167481;

  public static final int step_count_img_87 = 2131167492;

  public static final int step_count_img_88 = 2131167503;

  public static final int step_count_img_89 = 2131167514;

  public static final int step_count_img_9 = 2131167525;

  public static final int step_count_img_90 = 2131167526;

  public static final int step_count_img_91 = 2131167537;

  public static final int step_count_img_92 = 2131167548;

  public static final int step_count_img_93 = 2131167559;

  public static final int step_count_img_94 = 2131167570;

  public static final int step_count_img_95 = 2131167581;

  public static final int step_count_img_96 = 2131167592;

  public static final int step_count_img_97 = 2131167603;

  public static final int step_count_img_98 = 2131167614;

  /**
   * step_count_img_99 is the last field and, at 2131167625, the highest id in the class.
   */
  public static final int step_count_img_99 = 2131167625;

  static {
    // Runs once when R$drawable is first initialized and gives step_count_img_266 its only value.
    step_count_img_266 = 2131166822;
  }
}
