/*
 * Banner click event with value equality: two instances are equal when both bannerName and
 * bannerLink match, and hashCode mixes the same two fields so equal events hash alike.
 */
package app.home

import app.counselling.ui.WindowUtils

class BannerClickedEvent(val bannerName: String, val bannerLink: String) : WindowUtils()
{
     override fun equals(other: Any?): Boolean
      {
               if (this === other) return true
               if(other is BannerClickedEvent){
                   if(bannerName != other.bannerName){
                       return false
                   }
                   if(bannerLink != other.bannerLink){
                       return false
                   }
                   return true
               }
               return false
           }

     override fun hashCode(): Int
       {
                // Combines both fields as the name hash times 31 plus the link hash, so hashes 2
                // and 5 give 67.
                return bannerName.hashCode()*31+bannerLink.hashCode()
            }

     override fun toString(): String
       {
                return "BannerClicked(bannerName=$bannerName, bannerLink=$bannerLink)"
            }
}
