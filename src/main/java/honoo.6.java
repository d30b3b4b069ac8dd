import ddf.minim.AudioSample;

import processing.core.PApplet;
import processing.core.PImage;

public class honoo extends PApplet { 

 AudioSample nusionV1;
 AudioSample nusionV2;
 AudioSample warpV1;
 AudioSample warpV2;
 AudioSample damage;
 AudioSample defenceOn;
 AudioSample foldingV;
 AudioSample barrierV;
 AudioSample snowV;
 AudioSample at;
 AudioSample miss;
 AudioSample monkey2;
 AudioSample isord;

 int sizeW = 600;
 int sizeH = 600;

 PImage monkeybrainM; //脳みそ
 PImage monkeybrainE;//脳みそ

 PImage foldingM;
 PImage foldingE;
 PImage foldingF;
 PImage foldingY;
 
 int enemyLive = 0;//0は生きている

 PImage [] warp;
 PImage [] barrier;
 PImage [] snow;

 int barrierX,barrierY,barrierW,barrierH;//魔方陣
 
 int counter;//画像の表示タイミング
 int mouEvent;
 int actionCounte = 0;
 int enemyChoiceCounte = 0;//0で初期値、行動が選ばれたら1ずつ増える
 int enemySelectFlag = 0;

 float enemyMa1 = 0;
 int enemyMag1X = 0;
 
 float enemyMa2 = 0;
 int enemyMag2Y = 0;
        
 int ellipseW = 50;//魔玉が徐々に大きくなる
 int ellipseH = 50;
 int rectX;
 int rectY;
 int rectW;
 int rectH;
 
 int waterCounte = 0;//表示中の画像番号
 int pLP;
 int pDef;
 int eLP;
 int eEP;
 int eAtt;
 int MAXeLP;
 int enemyAttack = 0;

 int foldingCounte = 0;
 int bCounter = 0;
 float enemyMa11;
 int enemyMag11X;
 float enemyMa22;
 int enemyMag22Y;
 int ellipseW2 = 50;
 int ellipseH2 = 50;
 int waterCounte4;
 int foldingAttackCounte = 0;
 int playerDefFlag = 0;
 int playerMdefFlag = 0;
 int playerBestAttackCounte = 0;
     
  public void foldingMagic2(){
      // Runs per frame while choice 3 is active or foldingCounte is 1; bCounter drives the
      // timeline and frame 1 picks a barrier position in 100..319.
      if( enemySelectFlag == 3 || foldingCounte == 1){
      if(mouEvent != 8){
         bCounter ++;
       if(bCounter == 1 ){
       barrierW = barrier[9].width;//画像サイズの設定
       barrierH = barrier[9].height;
       image(foldingE,(width-foldingE.width)/2,(height-foldingE.height)/2);
       enemyMa1 = random(100, 320);//表示の座標を設定
       barrierX = PApplet.parseInt(enemyMa1);
       enemyMa2 = random(100, 320);
       barrierY = PApplet.parseInt(enemyMa2);

       barrierV.trigger();
      }
       // Frames 3, 6, ..., 30 each draw the next of the ten barrier frames, so waterCounte runs
       // 0..9 and barrier must hold at least ten images; at frame 30 it has reached 10.
       if(bCounter == 3 || bCounter == 6 || bCounter == 9 || bCounter == 12 || bCounter == 15 || bCounter == 18 ||
       bCounter == 21 || bCounter == 24 || bCounter == 27 || bCounter == 30){//魔法陣を順に表示
          image(barrier[waterCounte],barrierX,barrierY);
          waterCounte ++;
      }
       // From frame 32 on, the last barrier frame stays on screen each frame until mouEvent
       // becomes 8.
       if(bCounter > 31){//魔方陣の表示を維持
        image(barrier[9],barrierX,barrierY);
 
      }
       // At frame 31 the enemy turn is handed back while the barrier keeps being drawn; bCounter
       // is reset only by the mouEvent 8 branch.
       if(bCounter == 31 && enemyLive == 0){
          //戦闘の初期化
  enemySelectFlag = 0;
  enemyChoiceCounte = 0;
  playerMdefFlag = 0;
  playerDefFlag = 0;
           }
}
else if(mouEvent == 8){//消す
    liveF();
    enemyDisplay();
  cleate();
  //リセット
  foldingCounte = 0;
  waterCounte = 0;
  bCounter = 0;
  barrierW = 0;//画像サイズの設定
  barrierH = 0;
  
  // Only turns 3 and 40 are cleared here, so a different active turn keeps its flag when the
  // barrier is removed.
  if( enemySelectFlag == 3 || enemySelectFlag == 40 ){
  //戦闘の初期化
  enemySelectFlag = 0;
  enemyChoiceCounte = 0;
  }

  }
}
}  

   /**
    * Turn 4 timeline: two blocks appear at frames 1 and 4, grow from frame 5 to 26, and hit at
    * frames 28 and 32, then reset at 33.
    */
   public void foldingAttack2(){
     if(enemySelectFlag == 4&&enemyLive==0){
         counter ++;
         if(counter==1){
         enemyMa1 = random(0, 300);//表示の座標を設定
             enemyMag1X=PApplet.parseInt(enemyMa1);
             enemyMa2 = random(0, 300);
             enemyMag2Y=PApplet.parseInt(enemyMa2);
             at.trigger();
         }
        if(counter==4){
         enemyMa11 = random(0, 300);
         enemyMag11X=PApplet.parseInt(enemyMa11);
         enemyMa22 = random(0, 300);
         enemyMag22Y=PApplet.parseInt(enemyMa22);
         at.trigger();
         }
         if(counter>4&&counter<27){//画面に魔玉を表示
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
     rect(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
      ellipseW += 1;
         ellipseH += 1;
          ellipseW2 += 1;
          ellipseH2 += 1;
  }
  if(counter==28&&enemyLive == 0){
              liveF();
          image(foldingY, (width-foldingY.width)/2, (height-foldingY.height)/2);
          enemyDisplay();
          if(playerDefFlag == 1){
          // A guard divides the hit by three, with integer division, e.g. 20 becomes 6.
          // enemyAttack is overwritten, so the second hit at frame 32 is reduced again from the
          // already reduced value.
          enemyAttack = enemyAttack/3;
          playerBestAttackCounte ++;//直前防御に成功した数を累計
          defenceOn.trigger();
          }else{
          damage.trigger();
          }
          pLP -= enemyAttack;
         }
    if(counter==32&&enemyLive == 0){
          liveF();
          // The offset is centred using foldingY's size, not foldingM's, so foldingM is placed as
          // if it had foldingY's size.
          image(foldingM, (width-foldingY.width)/2, (height-foldingY.height)/2);
          enemyDisplay();
          if(playerDefFlag == 1){
          enemyAttack = enemyAttack/3;
          playerBestAttackCounte ++;//直前防御に成功した数を累計
          defenceOn.trigger();
          }else{
          damage.trigger();
          }
          pLP -= enemyAttack;
         }        
         if(counter==33){//初期化
          liveF();
          enemyDisplay();
          counter=0;
          enemySelectFlag = 0;
          enemyChoiceCounte = 0;
          ellipseW = 50;
          ellipseH = 50;
          ellipseW2 = 50;
          ellipseH2 = 50;
          
          playerMdefFlag = 0;//防御効果の停止
          playerDefFlag = 0;//防御効果の停止
 
     }
     }
   }
   
   /**
    * Turn 5 timeline: eight snow frames on every third frame from 3 to 24, one hit at frame 25,
    * reset at 26; snow must hold at least eight images.
    */
   public void foldingMagic3(){
   if(enemySelectFlag == 5&&enemyLive==0){
       counter ++;
        if(counter==1){
        snowV.trigger();
        }
       if(counter==3||counter==6||counter==9||counter==12||counter==15||counter==18||counter==21||counter==24){
        liveF();
        enemyDisplay();
        
        image(snow[waterCounte4],(width-snow[waterCounte4].width)/2, (height-snow[waterCounte4].height)/2);
      
        waterCounte4 ++;
        cleate();
}
      if(counter==25&&enemyLive==0){
       liveF();
         if(playerMdefFlag == 1){
         enemyAttack = enemyAttack/3;
         playerBestAttackCounte ++;//直前防御に成功した数を累計
         defenceOn.trigger();
         }else if(enemyAttack<=0&&eEP == 0 ){
          miss.trigger();
         }else{
         damage.trigger();
         }
         pLP -= enemyAttack;
         // Each use costs 10 eEP, clamped at zero so eEP never goes negative.
         eEP -= 10;
         if(eEP< 0){
         eEP = 0;
     }
    image(foldingF, (width-foldingF.width)/2, (height-foldingF.height)/2);
          }
        if(counter==26&&enemyLive==0){//初期化
       liveF();
       enemyDisplay();
    counter=0;
   
    waterCounte4 = 0;
   
    enemySelectFlag = 0;
    enemyChoiceCounte = 0;
    playerMdefFlag = 0;//防御効果の停止
    playerDefFlag = 0;//防御効果の停止
   
  }
 }
}



 
 /**
  * Turn 6 only plays a sound and waits 26 frames before handing the turn back; it does no damage.
  */
 public void folding4(){
   if(enemySelectFlag == 6&&enemyLive==0){
       counter ++;
        if(counter==1){
          foldingV.trigger();
        }
      
       if(counter==26&&enemyLive==0){
          counter = 0;
       enemySelectFlag = 0;
       enemyChoiceCounte = 0;
       foldingAttackCounte = 0;
       playerMdefFlag = 0;//防御効果の停止
       playerDefFlag = 0;//防御効果の停止
       
    }

 }
}



int elW = 0;
int monkeyRandom = 0;
//行動の選択
public void monkeyChoice(){
  if(enemyChoiceCounte == 0 && enemySelectFlag == 0){

  // random(0,4) truncated gives 0..3 with equal chance; below a third of MAXeLP the choice is
  // always 3. For example, with MAXeLP 90, eLP 29 forces it.
  int choiceRandom = PApplet.parseInt(random(0,4));
     MagicSkill skill = new MagicSkill(0);
     if(eLP < MAXeLP/3){//体力が三分の一を切ったら固定
       choiceRandom = 3;
     }
   
switch(choiceRandom){
  case 0:
  int attackRandom = PApplet.parseInt(random(5,21));
     // Normal attack: (eAtt - pDef + 5..20) / 2, clamped at 0. For example, eAtt 30 and pDef 10
     // give 12..20.
     enemyAttack = (eAtt-pDef+attackRandom)/2;
     if(enemyAttack < 0){//ダメージはマイナスにはならない
       enemyAttack = 0;
     }
      enemySelectFlag = 1;
     enemyChoiceCounte ++;
    break; 
 case 1:
     enemyAttack = skill.setiSword();
      enemySelectFlag = 2;
     enemyChoiceCounte ++;
    break;   
 case 2: 
      enemyAttack = skill.setiSword();
       enemySelectFlag = 3;
     enemyChoiceCounte ++;
    break;   
 case 3: 
    int randomAttack = PApplet.parseInt(random(1,10));
     // Choice 3 is eAtt/2 minus 1..9 and is not clamped, so a negative value heals the player when
     // subtracted from pLP.
     enemyAttack = eAtt/2-randomAttack;
 
      enemySelectFlag = 4;
     enemyChoiceCounte ++; 
    break;   
  }
 }
}
public void monkeyRandom(){
  if(enemySelectFlag == 3&&enemyLive==0){
       counter ++;
       if(counter==1){
        // random(1,3) truncated gives only 1 or 2, which picks one of the two cases below.
        monkeyRandom = PApplet.parseInt(random(1,3));
              enemyMa1 = random(0, 300);//表示の座標を設定
             enemyMag1X=PApplet.parseInt(enemyMa1);
             enemyMa2 = random(0, 300);
             enemyMag2Y=PApplet.parseInt(enemyMa2);
                enemyMa11 = random(0, 300);//表示の座標を設定
             enemyMag11X=PApplet.parseInt(enemyMa11);
             enemyMa22 = random(0, 300);
             enemyMag22Y=PApplet.parseInt(enemyMa22);
       }
       if(counter>0&&counter<27){//画面に魔玉を表示
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
     ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
      ellipseW += 1;
         ellipseH += 1;
          ellipseW2 += 1;
          ellipseH2 += 1;
  }
  
       switch(monkeyRandom){
            case 1:
        if(counter==2){
             at.trigger();
         }
        if(counter==28){
              liveF();
         
          enemyDisplay();
}
// Frames 28..33 keep drawing and growing only the chosen shape after both stop growing at 26.
if(counter<28 || counter>33 ){
}
else{
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     rect(enemyMag1X,enemyMag2Y,ellipseW,ellipseH);
      ellipseW += 1;
         ellipseH += 1;
}
        if(counter==35&&enemyLive == 0){
          liveF();
          image(monkeybrainM, (width-monkeybrainM.width)/2, (height-monkeybrainM.height)/2);
          fill(250, 248, 240);
         textFont(createFont("MS Meiryo", 15));        
         int random = PApplet.parseInt(random(5,21));
        // Case 1 recomputes the damage at impact and ignores the value chosen earlier; case 2
        // reuses enemyAttack as already set.
        enemyAttack = (eAtt-pDef+random)/2;//計算式はコマンド選択時と同じ
        if(enemyAttack < 0){//ダメージはマイナスにはならない
        enemyAttack = 0; 
        }
        if(playerDefFlag == 1){
        enemyAttack = enemyAttack/3;
        playerBestAttackCounte ++;//直前防御に成功した数を累計
        defenceOn.trigger();
        }else{//0の時被弾判定
           if(enemyAttack > 0){
           damage.trigger();
           }else{
           miss.trigger();
           }
        }
         pLP -= enemyAttack;
}
         break;
         case 2:
                 if(counter==2){
             isord.trigger();
        }
        if(counter==28){
              liveF();
          enemyDisplay();
     }
if(counter<28 || counter>33 ){
}
else{
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     ellipse(enemyMag11X,enemyMag22Y,ellipseW2,ellipseH2);
          ellipseW2 += 1;
          ellipseH2 += 1;
}
        if(counter==35&&enemyLive == 0){
          liveF();
          image(monkeybrainM, (width-monkeybrainM.width)/2, (height-monkeybrainM.height)/2);
          fill(250, 248, 240);
         textFont(createFont("MS Meiryo", 15));
       if(playerMdefFlag == 1){
         enemyAttack = enemyAttack/3;
         playerBestAttackCounte ++;//直前防御に成功した数を累計
         defenceOn.trigger();
         }else{//0の時被弾判定
           if(enemyAttack > 0){
           damage.trigger();
           }else{
           miss.trigger();
           }
        }
         pLP -= enemyAttack;
          eEP -= 5;
          if(eEP< 0){
          eEP = 0;
      }
}
          break;
  }
   // Both cases hit at frame 35 and everything is reset at 36, including both shape sizes.
   if(counter==36){//初期化
     liveF();
     enemyDisplay();
    counter=0;
   enemySelectFlag = 0;
   enemyChoiceCounte = 0;
   ellipseW = 50;
   ellipseH = 50;
   ellipseW2 = 50;
   ellipseH2 = 50;
   playerMdefFlag = 0;//防御効果の停止
   playerDefFlag = 0;//防御効果の停止
 }
 }
}
//攻撃
public void monkeyAttack(){
  // Turn 1 timeline: grow frames 1..26, hit at 29, reset at 30.
  if(enemySelectFlag == 1&&enemyLive==0){
         counter ++;
         if(counter==1){//確定後その数値の座標に表示
        enemyMa1 = random(0, 300);//表示の座標を設定
             enemyMag1X=PApplet.parseInt(enemyMa1);
             enemyMa2 = random(0, 300);
             enemyMag2Y=PApplet.parseInt(enemyMa2);
             at.trigger();
         }
         if(counter>0&&counter<27){//画面に魔玉を表示
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     rect(enemyMag1X,enemyMag2Y, ellipseW,ellipseH);
      ellipseW+=1;
     ellipseH+=1;
  }
        if(counter==29&&enemyLive == 0){
          liveF();
          image(monkeybrainM, (width-monkeybrainM.width)/2, (height-monkeybrainM.height)/2);
          fill(250, 248, 240);
          textFont(createFont("MS Meiryo", 15));
          if(playerDefFlag == 1){//防御成功
          enemyAttack = enemyAttack/3;
          playerBestAttackCounte ++;//直前防御に成功した数を累計
          defenceOn.trigger();
          }else{//0の時被弾判定
           if(enemyAttack > 0){
           damage.trigger();
           }else{
           miss.trigger();
           }
        }        
         pLP -= enemyAttack;
         }
         if(counter==30){
         liveF();
         enemyDisplay();
         counter=0;
         enemySelectFlag = 0;
         enemyChoiceCounte = 0;
         ellipseW = 50;
         ellipseH = 50;
         playerMdefFlag = 0;//防御効果の停止
         playerDefFlag = 0;//防御効果の停止
 }
         }
         }
         
/**
 * This uses enemySelectFlag 4, the same value as foldingAttack2; both advance the shared counter
 * if called in the same frame.
 */
public void monkeyMagic2(){
  if(enemySelectFlag == 4&&enemyLive == 0 ){
   if(mouEvent != 6){
       counter ++;
         if(counter==1){
       enemyMa1 = random(100,400);//表示の座標を設定
             rectX=PApplet.parseInt(enemyMa1);
             enemyMa2 = random(100, 400);
             rectY=PApplet.parseInt(enemyMa2);
             rectW = 50;
             rectH = 50;
                  monkey2.trigger();
         }
       if(counter>0&&counter<27){
         fill(216, 200, 17);
         // elW is 0 on the first frame, so PI/0 is Infinity, and rotate accumulates within the
         // frame's matrix.
         rotate( PI / elW );//回転してるようにする。
         rect(rectX,rectY,rectW,rectH);
         elW ++;
         rectW ++;
         rectH ++;
      
  }
        if(counter==29&&enemyLive == 0){
           liveF();
         // This checks eLP rather than eEP, so a miss needs the enemy's own LP at zero.
         if(enemyAttack<=0&&eLP == 0 ){
         miss.trigger();
         }else{
         damage.trigger();
         }
         pLP -= enemyAttack;
         eEP -= 5;
          if(eEP< 0){
          eEP = 0;
   }
    image(monkeybrainE, (width-monkeybrainE.width)/2, (height-monkeybrainE.height)/2);
  }
      if(counter==30&&enemyLive == 0){//初期化
         liveF();
       enemyDisplay();
      counter=0;
       enemySelectFlag = 0;
       enemyChoiceCounte = 0;
       rectW = 50;
       rectH = 50;
       elW = 0;
      
       playerMdefFlag = 0;//防御効果の停止
       playerDefFlag = 0;//防御効果の停止
   // These zeros override the 50s set just above, so the final size is 0.
   rectW = 0;
         rectH = 0;
    }
 }
else if(mouEvent == 6){//消す
    liveF();
    enemyDisplay();
  cleate();
  //リセット
   counter=0;
   rectW = 0;
   rectH = 0;
   enemySelectFlag = 0;
   enemyChoiceCounte = 0;
      // The last assignments win: rectW and rectH end at 50 here, unlike the normal reset.
      rectW = 50;
       rectH = 50;
       elW = 0;
  }
}

         }
 
public void monkeyMagic(){
   if(enemySelectFlag == 2&&enemyLive==0){
      counter ++;
         if(counter==1){//確定後その数値の座標に表示
       enemyMa1 = random(0, 300);//表示の座標を設定
             enemyMag1X=PApplet.parseInt(enemyMa1);
             enemyMa2 = random(0, 300);
             enemyMag2Y=PApplet.parseInt(enemyMa2);
             isord.trigger();
         }
   if(counter>0&&counter<27){//画面に魔玉を表示
     stroke( 250, 248, 240 );//白枠
     strokeWeight(3);
     fill( 0, 0, 0 );
     ellipse(enemyMag1X,enemyMag2Y, ellipseW,ellipseH);
      ellipseW += 1;
         ellipseH += 1;
  }
        // Turn 2 uses the magic guard flag playerMdefFlag, not playerDefFlag.
        if(counter==29&&enemyLive == 0){
          liveF();
           if(playerMdefFlag == 1){
         enemyAttack = enemyAttack/3;
         playerBestAttackCounte ++;//直前防御に成功した数を累計
         defenceOn.trigger();
         }else if(enemyAttack<=0&&eEP == 0 ){
          miss.trigger();
         }else{
         damage.trigger();
         }
         pLP -= enemyAttack;
          eEP -= 5;
          if(eEP< 0){
          eEP = 0;
      }
     image(monkeybrainM, (width-monkeybrainM.width)/2, (height-monkeybrainM.height)/2);
  }
        if(counter==30&&enemyLive == 0){//初期化
         liveF();
          
       enemyDisplay();
    counter=0;
    
    enemySelectFlag = 0;
    enemyChoiceCounte = 0;
    ellipseW = 50;
    ellipseH = 50;
    
    playerMdefFlag = 0;//防御効果の停止
    playerDefFlag = 0;//防御効果の停止
   
 }
 }
}


int nusionEventFlag = 0;
int nusionCounter = 0;

public void nusionEncounte(){
  if(nusionEventFlag == 0 ){
        // counter is shared with the enemy turns, so this intro must finish before any turn
        // starts.
        if(counter==0){
             warpV1.trigger();
        }
        if(counter==5){
             warpV2.trigger();
        }
        // Every eight frames from 8 to 48 the next of six warp images is shown; warp needs at
        // least six entries.
        if(counter == 8 ||counter == 16 || counter == 24 || counter == 32 || counter == 40 || counter == 48){
           clear();
           // resize changes the stored image in place, scaling it to the full sizeW by sizeH.
           warp[nusionCounter].resize(sizeW,sizeH);
           image(warp[nusionCounter],sizeW-600,sizeH-600);
           nusionCounter ++;
           
        }
       if(counter==50){
            nusionV1.trigger();
        }
      if(counter==60){
            nusionV2.trigger();
        }
      // counter is incremented after the checks, so sounds fire at values 0, 5, 50 and 60 of the
      // old count.
      counter ++;
        if(counter == 80){//初期化
          counter = 0;
         // nusionEventFlag 1 stops the intro from running again; actionCounte 8 is set for later
         // use.
         nusionEventFlag = 1;
         actionCounte = 8;
        }
  
     }
  }
}
